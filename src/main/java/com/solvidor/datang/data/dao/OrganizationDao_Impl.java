/*
 * Stores and reads UsersListModel rows in a Room database, with each user's CompanyRoleModel kept
 * as three extra columns of the same row. insertUser writes a whole list through one
 * insert-or-replace adapter inside a single transaction. Every list query binds its arguments at
 * once into a pooled RoomSQLiteQuery and returns an RxJava Single that runs the SQL only when
 * subscribed. Each run maps cursor rows column by column into fresh model objects and closes the
 * cursor before returning; the pooled query goes back to Room when its callable is finalized.
 * Filters cover user id, organization path, organization id, and war, area and region ids, with an
 * optional company id that is ignored when null; deletAllUser instead runs a caller-supplied query
 * on the calling thread and reduces it to a boolean.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.model.entity.UsersListModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the OrganizationDao interface on top of one RoomDatabase. Writes go through the
 * insertion adapter built in the constructor; every read builds its own RoomSQLiteQuery per call.
 * No mutable state is kept between calls apart from what Room holds inside the adapter and the
 * database.
 */
public class OrganizationDao_Impl implements OrganizationDao {
    /**
     * The single database handle behind the transaction in insertUser, the adapter's statements,
     * every list query and deletAllUser; it is set once in the constructor and never replaced.
     */
    private final RoomDatabase __db;

    /**
     * Built once per DAO instance and reused by every insertUser call; it owns the INSERT SQL and
     * the column-to-index binding rules for UsersListModel.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUsersListModel;

    /**
     * Needs the RoomDatabase that owns the UsersListModel table; the adapter is created here so
     * that it is ready before any insertUser call.
     */
    public OrganizationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies two pieces: the SQL text and a bind step that copies one
        // UsersListModel into that SQL's placeholders. Room calls bind once per entity being
        // inserted.
        this.__insertionAdapterOfUsersListModel = new EntityInsertionAdapter<UsersListModel>(__db) {
            @Override
            public String createQuery() {
                // Lists 29 columns and 29 placeholders in the same order, so placeholder n always
                // takes the n-th column named here; bind() below must follow this order exactly.
                // OR REPLACE means a new row that collides with an existing row on a unique or
                // primary key constraint deletes the old row first, so re-inserting a known user
                // overwrites all 29 columns rather than failing.
                return "INSERT OR REPLACE INTO `UsersListModel`(`userId`,`archiveId`,`userName`,`userPhoneNumber`,`socialImage`,`userPhoto`,`position`,`comId`,`areaId`,`regionId`,`deptId`,`groupId`,`zhiCheng`,`administratorLevel`,`userStatus`,`seqNo`,`writeoffType`,`roleLevelId`,`inviteUserId`,`currentPId`,`userLevel`,`tissueLine`,`organizationId`,`organizationName`,`platformId`,`warId`,`roleId`,`companyId`,`roleName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one UsersListModel into the statement's 29 placeholders. Index 1 is userId
            // and index 29 is roleName; shifting any index without changing the column list in
            // createQuery would store values under the wrong column.
            @Override
            public void bind(SupportSQLiteStatement stmt, UsersListModel value) {
                // Numeric fields are bound with bindLong, which widens the int value to a long;
                // they are not null-checked, so they always reach the table as numbers.
                stmt.bindLong(1, value.getUserId());
                stmt.bindLong(2, value.getArchiveId());
                // Android's bindString does not accept null, so each string field is checked first
                // and a null value is stored as SQL NULL. The same pattern repeats for every
                // string column below.
                if (value.getUserName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUserName());
                }
                if (value.getUserPhoneNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserPhoneNumber());
                }
                if (value.getSocialImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSocialImage());
                }
                if (value.getUserPhoto() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserPhoto());
                }
                if (value.getPosition() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPosition());
                }
                // comId through seqNo occupy placeholders 8 to 16 as plain numbers; the list
                // queries later filter on comId, areaId, regionId, deptId and groupId, so these
                // bindings decide which queries return the user.
                stmt.bindLong(8, value.getComId());
                stmt.bindLong(9, value.getAreaId());
                stmt.bindLong(10, value.getRegionId());
                stmt.bindLong(11, value.getDeptId());
                stmt.bindLong(12, value.getGroupId());
                stmt.bindLong(13, value.getZhiCheng());
                stmt.bindLong(14, value.getAdministratorLevel());
                stmt.bindLong(15, value.getUserStatus());
                stmt.bindLong(16, value.getSeqNo());
                // writeoffType is the only string between the numeric blocks, at placeholder 17;
                // it follows the same null-to-NULL rule as the other strings.
                if (value.getWriteoffType() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getWriteoffType());
                }
                // Placeholders 18 to 21 are numeric, bound in the column order of createQuery.
                stmt.bindLong(18, value.getRoleLevelId());
                stmt.bindLong(19, value.getInviteUserId());
                stmt.bindLong(20, value.getCurrentPId());
                stmt.bindLong(21, value.getUserLevel());
                // tissueLine at placeholder 22 may be null and is then stored as SQL NULL.
                if (value.getTissueLine() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getTissueLine());
                }
                // organizationId at placeholder 23 is the column that getUserListByOrId matches
                // and that getUserListByFullPath joins on.
                stmt.bindLong(23, value.getOrganizationId());
                // organizationName at placeholder 24 is stored as given, so it is not looked up
                // from any organization table at write time.
                if (value.getOrganizationName() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getOrganizationName());
                }
                // platformId and warId fill placeholders 25 and 26; warId is what the war-level
                // queries filter on.
                stmt.bindLong(25, value.getPlatformId());
                stmt.bindLong(26, value.getWarId());
                // The nested role is flattened into placeholders 27 to 29 of the same row instead
                // of a separate table, so reading it back needs no join.
                final CompanyRoleModel _tmpRoleInfo = value.getRoleInfo();
                // A present role writes its three fields; roleId and roleName may still be
                // individually null, while companyId is always written as a number.
                if (_tmpRoleInfo != null) {
                    if (_tmpRoleInfo.getRoleId() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpRoleInfo.getRoleId());
                    }
                    // companyId is bound without a null check, so a present role always stores a
                    // number here; that alone is enough for the readers to rebuild a non-null
                    // CompanyRoleModel.
                    stmt.bindLong(28, _tmpRoleInfo.getCompanyId());
                    if (_tmpRoleInfo.getRoleName() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpRoleInfo.getRoleName());
                    }
                } else {
                    // An absent role stores NULL in all three columns. This is the only case that
                    // reads back as a null roleInfo, since the readers build a CompanyRoleModel
                    // whenever any of the three columns is non-null.
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
            }
        };
    }

    /**
     * Writes the whole list atomically: either every element is inserted or replaced, or, if any
     * bind or insert throws, none of them stay in the table. An empty list opens and commits a
     * transaction that changes nothing.
     */
    @Override
    public void insertUser(List<UsersListModel> usersListModels) {
        // The transaction wraps all per-row inserts so that they commit together.
        __db.beginTransaction();
        try {
            // The adapter binds and executes its INSERT OR REPLACE once per element in list order;
            // with a duplicate key inside the list, the later element replaces the earlier one.
            __insertionAdapterOfUsersListModel.insert(usersListModels);
            // Marks the transaction for commit; it is reached only when every insert succeeded, so
            // an exception skips it and leaves the transaction to roll back.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing if it was marked successful and rolling back
            // otherwise; an exception from the inserts still propagates to the caller after this
            // runs.
            __db.endTransaction();
        }
    }

    /**
     * Returns every stored row whose userId equals the argument. The result is a list, not one
     * object, so an unknown id gives an empty list and several matching rows give them all. The
     * Single emits once per subscription and does not re-run when the table later changes.
     */
    @Override
    public Single<List<UsersListModel>> getUserByUserId(int userId) {
        // A single integer placeholder; for userId 42 the bound statement selects rows whose
        // userId is 42.
        final String _sql = "select * from UsersListModel where userId=?";
        // Takes a query object from Room's pool sized for exactly one argument; binding an index
        // above this count would fail, so the count must track the number of ? marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The value is bound now, when the DAO method is called, not at subscription time, so
        // every later subscription of the returned Single reads with this same userId.
        _statement.bindLong(_argIndex, userId);
        // Defers the read: nothing touches the database until someone subscribes, and the work
        // runs on the subscriber's thread or scheduler. Any exception thrown inside call() reaches
        // the subscriber as an error instead of a value.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // Each run of call() opens a fresh cursor over the same bound statement, so
                // subscribing twice reads the table twice.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column positions are resolved by name once per query instead of once per
                    // row. getColumnIndexOrThrow throws IllegalArgumentException for a missing
                    // name, which would end the Single with an error.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    // roleId, companyId and roleName are the three columns that bind() fills from
                    // the nested CompanyRoleModel at placeholders 27 to 29.
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Pre-sized from the cursor's row count so that the list does not grow while
                    // it is filled; zero rows give an empty list, which is still a successful
                    // result.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row exactly
                    // once; the SQL has no ORDER BY, so the list order is whatever SQLite
                    // produces.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // A CompanyRoleModel is built only when at least one of its three columns
                        // is non-null. A user saved with roleInfo null stores NULL, NULL, NULL and
                        // reads back null; one saved with roleId null, companyId 0 and roleName
                        // null stores NULL, 0, NULL and reads back as an object whose companyId is
                        // 0.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            // All three role columns are NULL here, so the nested role is treated
                            // as absent rather than as an empty object.
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // A new model per row, so rows never share instances with each other or
                        // with an earlier subscription.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        // Numeric columns are read with getInt and text columns with getString,
                        // matching the bindLong and bindString choices made in bind(), so each
                        // field returns through the same type it was stored with.
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // The role decided at the top of the loop body is attached last and may be
                        // null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The filled list becomes the Single's one success value.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or read throws
                    // part way through.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is handed back to Room only when this callable is finalized,
                // because every subscription of the Single executes the same bound statement until
                // then.
                _statement.release();
            }
        });
    }

    /**
     * Returns users whose organization, found in neworganizationmodel through the shared
     * organizationId, has an organizationPath containing fullPath. A non-null companyId further
     * requires that organization's compId to equal it; a null companyId drops that condition.
     */
    @Override
    public Single<List<UsersListModel>> getUserListByFullPath(String fullPath,
            Integer companyId) {
        // instr gives the 1-based position of the first occurrence of the bound text, or 0 when it
        // is absent, so '>0' means the path contains fullPath anywhere. With organizationPath
        // '1/5/12/' and fullPath '5/', instr returns 3 and the user is kept. A null fullPath makes
        // instr NULL, the comparison NULL, and then no row matches.
        final String _sql = "select userslistmodel.* from userslistmodel inner join neworganizationmodel on userslistmodel.organizationId=neworganizationmodel.organizationId " +
                " where instr(neworganizationmodel.organizationPath, ?)>0 and (neworganizationmodel.compId=? or ? is null)";
        // Three placeholders: the path, then the company id twice, because the company test
        // mentions it twice and each ? is its own parameter.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // bindString does not accept null, so a null path is bound as SQL NULL; by the instr rule
        // above, such a query then returns an empty list.
        if (fullPath == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fullPath);
        }
        _argIndex = 2;
        // Position 2 feeds neworganizationmodel.compId=?; with companyId 7 only organizations
        // whose compId is 7 pass.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        _argIndex = 3;
        // Position 3 gets the same value for the '? is null' test. With companyId null that test
        // is true for every row, so the company filter is off; with companyId 7 it is false and
        // only the equality at position 2 decides.
        if (companyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, companyId);
        }
        // The inner join yields one result row per matching pair, so a user whose organizationId
        // matches two neworganizationmodel rows that both pass the filters appears twice in the
        // list.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // The join runs inside this cursor at subscription time; rows added to either
                // table after the DAO call but before subscription are still seen.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The query selects userslistmodel.* only, so these names all refer to the
                    // user table's own columns and resolve just as in the single-table queries;
                    // the organization table contributes filtering but no columns.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // An empty join, for example when no organization row has a matching
                    // organizationId, simply yields an empty list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // Same role rule as the other readers: only a row whose roleId, companyId
                        // and roleName are all NULL gets a null roleInfo.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // Each joined row becomes its own UsersListModel, so duplicated join
                        // matches also give distinct objects with equal field values.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        // organizationId is read from the user table's column, which by the join
                        // condition equals the matched organization's id.
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // The nested role is attached after all plain fields are set; it may be
                        // null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list is emitted as the one success value; the join order is not fixed,
                    // because the SQL has no ORDER BY.
                    return _result;
                } finally {
                    // Releases the cursor, and with it the join's resources, on both success and
                    // failure.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled three-argument query is returned to Room only when this callable is
                // garbage-collected, since repeated subscriptions still need the bound path and
                // company id.
                _statement.release();
            }
        });
    }

    /**
     * Returns users whose organizationId equals orgId exactly. There is no company filter and no
     * organization path lookup, so only an exact organizationId match counts.
     */
    @Override
    public Single<List<UsersListModel>> getUserListByOrId(int orgId) {
        // The table name is lower case here and mixed case in the insert; SQLite treats unquoted
        // identifiers case-insensitively, so both name the same table.
        final String _sql = "select * from userslistmodel where organizationId=?";
        // One argument slot for the organization id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is widened to a long and bound immediately, so the Single keeps this orgId for
        // all of its subscriptions.
        _statement.bindLong(_argIndex, orgId);
        // Nothing is read until subscription; each subscription reads afresh and emits the current
        // rows for this orgId.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // The query executes through the same database handle used by insertUser, so rows
                // committed by an earlier insertUser transaction are visible here.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Index lookup happens before the loop; a schema that lacked any of these 29
                    // columns would fail here, before any row is read.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Capacity equals the number of matching rows; zero rows give an empty, still
                    // successful, list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // Rows are visited once each in SQLite's output order, since no ORDER BY is
                    // given.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // The role object exists when any of its three columns holds a value; a
                        // stored companyId alone is enough.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // One fresh model per row, filled field by field from the columns resolved
                        // above.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        // For every row returned here this equals orgId, because the WHERE clause
                        // matched on it.
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // roleInfo is attached as decided above and can be null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The finished list is the Single's single value.
                    return _result;
                } finally {
                    // The cursor is closed on every path out of the try block.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the one-argument query to Room's pool once the callable is finalized;
                // until then every subscription can reuse it.
                _statement.release();
            }
        });
    }

    /**
     * Returns users placed directly at war level: warId matches, and areaId, regionId, deptId and
     * groupId are all 0. A non-null compId also requires comId to equal it; a null compId keeps
     * every company.
     */
    @Override
    public Single<List<UsersListModel>> getDirectUserListByWarId(int warId, Integer compId) {
        // Example: with warId 3, a row with warId 3 and areaId, regionId, deptId and groupId all 0
        // is kept, while a row with warId 3 and areaId 8 is left out. The last clause then applies
        // the optional company filter.
        final String _sql = "select * from userslistmodel where  warId=? and areaId=0 and regionId=0 and deptId=0 and groupId=0 and (comId=? or ? is null)";
        // Three arguments: warId once and compId twice, at positions 1, 2 and 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // warId is a primitive int and cannot be null, so it is always bound as a number.
        _statement.bindLong(_argIndex, warId);
        _argIndex = 2;
        // compId at position 2 feeds 'comId=?'; a null value is bound as SQL NULL, and
        // 'comId=NULL' is never true in SQL.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 3;
        // The same compId at position 3 feeds '? is null'. For null this is true for every row,
        // which turns off the company filter; for a value such as 5 it is false, so only comId 5
        // rows remain.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // The query is deferred until subscription and runs on the subscriber's scheduler.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // A new cursor per subscription, over arguments fixed when the DAO method was
                // called.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // All 29 column indices are resolved once before the row loop.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // The capacity comes from the number of rows that passed every filter; zero
                    // gives an empty list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // Each matching row is read once, in the order SQLite returns them.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // The nested role exists when any of its three columns is non-null; a row
                        // with all three NULL gets null.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // One new model per returned row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        // The level ids read back here are always 0 for rows from this query,
                        // because the WHERE clause required it.
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        // warId read back equals the argument, per the WHERE clause.
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // The role is attached last, possibly null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list is the Single's only value.
                    return _result;
                } finally {
                    // The cursor closes on success and on exceptions alike.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room once the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns users placed directly at area level: areaId matches and regionId, deptId and groupId
     * are 0, with the same optional company filter. warId is not tested, so a matching row is kept
     * whatever its warId holds.
     */
    @Override
    public Single<List<UsersListModel>> getDirectUserListByAreaId(int areaId, Integer compId) {
        // Example: with areaId 8, a row with areaId 8, regionId 0, deptId 0 and groupId 0 is kept;
        // a row with areaId 8 and regionId 4 is not.
        final String _sql = "select * from userslistmodel where areaId=? and regionId=0 and deptId=0 and groupId=0 and (comId=? or ? is null)";
        // Three arguments: areaId, then compId twice for the optional company test.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // areaId is a primitive and always bound as a number.
        _statement.bindLong(_argIndex, areaId);
        _argIndex = 2;
        // compId at position 2 drives the equality test; null binds SQL NULL, which never equals
        // comId.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 3;
        // Position 3 repeats compId for '? is null'; a null here is what makes every company's
        // rows pass.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // Deferred until subscription; each subscription reruns the SQL with the arguments bound
        // above.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // The cursor is opened inside call(), so it never outlives one subscription's run.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indices are resolved by column name, so they do not depend on the physical
                    // column order of the table.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // The list is sized to the number of matching rows; zero rows give an empty
                    // list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // Each row is read once, with no guaranteed order.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // Builds a CompanyRoleModel only when roleId, companyId or roleName has a
                        // value.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // One new UsersListModel per row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        // areaId read back equals the argument; regionId, deptId and groupId read
                        // back as 0 for every row here.
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // The role, possibly null, is attached after the plain fields.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list is emitted as the single value.
                    return _result;
                } finally {
                    // The cursor is released regardless of how the try block exits.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query returns to Room when this callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Returns users placed directly at region level: regionId matches and deptId and groupId are
     * 0, with the optional company filter. Neither warId nor areaId is tested.
     */
    @Override
    public Single<List<UsersListModel>> getDirectUserListByRegId(int regId, Integer compId) {
        // Example: with regId 4, a row with regionId 4, deptId 0 and groupId 0 is kept whatever
        // its areaId; a row with regionId 4 and deptId 2 is dropped.
        final String _sql = "select * from userslistmodel where regionId=? and deptId=0 and groupId=0 and (comId=? or ? is null)";
        // Three arguments: the region id and compId twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // regId is bound as a number into the regionId test.
        _statement.bindLong(_argIndex, regId);
        _argIndex = 2;
        // Position 2: the comId equality, given SQL NULL when compId is null.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 3;
        // Position 3: '? is null' with the same compId, true for all rows when it is null and
        // false otherwise.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // The Single runs the SQL at subscription time, on the subscriber's scheduler.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // Opens the cursor for this subscription's run only.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Name-to-index lookup once per run, ahead of the loop.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Pre-sized to the row count; an empty result is a valid empty list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // One pass over the matching rows.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // A row whose three role columns are all NULL gets a null roleInfo; any
                        // other row gets a new CompanyRoleModel.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // A fresh model for every row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        // regionId read back equals regId; deptId and groupId read back as 0.
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // The role decided earlier, possibly null, is attached last.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list is the Single's single emission.
                    return _result;
                } finally {
                    // Closes the cursor on every exit path.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the pooled query back to Room once the callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * No level columns are tested here: it returns every user of company compId, or the whole
     * table when compId is null.
     */
    @Override
    public Single<List<UsersListModel>> getDirectAllUserList(Integer compId) {
        // With no other condition the OR needs no parentheses. With compId 7 it keeps rows whose
        // comId is 7; with null, '? is null' is true for each row and every row is returned.
        final String _sql = "select * from userslistmodel where comId=? or ? is null";
        // Two arguments, both carrying compId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Position 1 feeds 'comId=?'; null becomes SQL NULL, which matches no row on its own.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 2;
        // Position 2 feeds '? is null'; this is the slot that makes a null compId return the full
        // table.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // Deferred until subscription like the other readers; a null compId can return every
        // stored user in one list.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // One cursor per subscription over the bound company filter.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indices are looked up once before the row loop.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Capacity matches the row count; an empty table gives an empty list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // Every row of the result is read exactly once.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // The nested role is null only when all three role columns are NULL.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // One new UsersListModel per row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        // comId read back equals compId for every row when compId is non-null;
                        // with a null compId it can be any value.
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // Attaches the role after the plain fields; it may be null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list, possibly the entire table, is emitted once.
                    return _result;
                } finally {
                    // The cursor closes even if reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the two-argument query to Room's pool once the callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Returns every user whose warId equals the argument named ward, whatever their area, region,
     * dept and group ids, unlike getDirectUserListByWarId, which requires those to be 0. The
     * optional company filter works as in the other queries.
     */
    @Override
    public Single<List<UsersListModel>> getUserListByWarId(int ward, Integer compId) {
        // Example: with ward 3, rows with warId 3 and areaId 0 or areaId 8 are both kept; compId 7
        // would then keep only those whose comId is 7.
        final String _sql = "select * from userslistmodel where warId=? and (comId=? or ? is null)";
        // Three arguments: the war id and compId twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The parameter ward fills the warId placeholder.
        _statement.bindLong(_argIndex, ward);
        _argIndex = 2;
        // Position 2: the comId equality, given SQL NULL when compId is null.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 3;
        // Position 3: '? is null' repeats compId, so null removes the company restriction for
        // every row.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // The read is deferred until subscription and repeated on each subscription.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // Opens the cursor within this call() only.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Indices are resolved once per run.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Pre-sized to the matching row count; none gives an empty list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // Rows are read in SQLite's order, since there is no ORDER BY.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // A role object is built if any of the three role columns has a value.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // A new model per row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        // warId read back equals ward for every row here.
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // The role is attached last and may be null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // Emits the list as the single value.
                    return _result;
                } finally {
                    // The cursor is always closed before call() exits.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query goes back to Room once the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Returns every user whose areaId matches, regardless of regionId, deptId or groupId, with the
     * optional company filter; getDirectUserListByAreaId is the variant that requires those three
     * to be 0.
     */
    @Override
    public Single<List<UsersListModel>> getUserListByAreaId(int areaId, Integer compId) {
        // Example: with areaId 8, rows with regionId 0 and regionId 4 are both kept as long as
        // their areaId is 8.
        final String _sql = "select * from userslistmodel where areaId=? and (comId=? or ? is null)";
        // Three arguments: area id and compId twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // areaId is a primitive and always bound as a number.
        _statement.bindLong(_argIndex, areaId);
        _argIndex = 2;
        // Position 2: comId=?, SQL NULL when compId is null.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 3;
        // Position 3: '? is null' with the same compId, turning the company filter off when it is
        // null.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // The Single defers the query to subscription time.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // A fresh cursor per subscription.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are fixed once before the loop.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Capacity from the row count; an empty match gives an empty list.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // Each row is read once.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // The role stays null only when roleId, companyId and roleName are all
                        // NULL.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // One new model per row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        // areaId read back equals the argument; the deeper level ids can be
                        // anything.
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // Attaches the possibly null role.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // Emits the list once.
                    return _result;
                } finally {
                    // The cursor is closed in every case.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query back to Room once the callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Returns every user whose regionId matches, regardless of deptId and groupId, with the
     * optional company filter; getDirectUserListByRegId is the variant that also requires deptId
     * and groupId to be 0.
     */
    @Override
    public Single<List<UsersListModel>> getUserListByRegId(int regId, Integer compId) {
        // Example: with regId 4, a row with regionId 4 and deptId 2 is kept here, although the
        // direct variant would drop it.
        final String _sql = "select * from userslistmodel where regionId=? and (comId=? or ? is null)";
        // Three arguments: region id and compId twice.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // regId fills the regionId placeholder.
        _statement.bindLong(_argIndex, regId);
        _argIndex = 2;
        // Position 2: comId=?, SQL NULL for a null compId.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        _argIndex = 3;
        // Position 3: '? is null' with the same compId; null makes every row pass the company
        // test.
        if (compId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, compId);
        }
        // Deferred until subscription, rerun on each subscription.
        return Single.fromCallable(new Callable<List<UsersListModel>>() {
            @Override
            public List<UsersListModel> call() throws Exception {
                // One cursor per run of call().
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indices are resolved once per run.
                    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
                    final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
                    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
                    final int _cursorIndexOfUserPhoneNumber = _cursor.getColumnIndexOrThrow("userPhoneNumber");
                    final int _cursorIndexOfSocialImage = _cursor.getColumnIndexOrThrow("socialImage");
                    final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfComId = _cursor.getColumnIndexOrThrow("comId");
                    final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
                    final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
                    final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
                    final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
                    final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
                    final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
                    final int _cursorIndexOfUserStatus = _cursor.getColumnIndexOrThrow("userStatus");
                    final int _cursorIndexOfSeqNo = _cursor.getColumnIndexOrThrow("seqNo");
                    final int _cursorIndexOfWriteoffType = _cursor.getColumnIndexOrThrow("writeoffType");
                    final int _cursorIndexOfRoleLevelId = _cursor.getColumnIndexOrThrow("roleLevelId");
                    final int _cursorIndexOfInviteUserId = _cursor.getColumnIndexOrThrow("inviteUserId");
                    final int _cursorIndexOfCurrentPId = _cursor.getColumnIndexOrThrow("currentPId");
                    final int _cursorIndexOfUserLevel = _cursor.getColumnIndexOrThrow("userLevel");
                    final int _cursorIndexOfTissueLine = _cursor.getColumnIndexOrThrow("tissueLine");
                    final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
                    final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
                    final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
                    final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
                    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
                    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
                    final int _cursorIndexOfRoleName = _cursor.getColumnIndexOrThrow("roleName");
                    // Pre-sized to the matching row count.
                    final List<UsersListModel> _result = new ArrayList<UsersListModel>(_cursor.getCount());
                    // A single pass over the rows, in SQLite's order.
                    while(_cursor.moveToNext()) {
                        final CompanyRoleModel _tmpRoleInfo;
                        // A CompanyRoleModel is created when any role column is non-null.
                        if ( ! (_cursor.isNull(_cursorIndexOfRoleId) && _cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfRoleName) )) {
                            _tmpRoleInfo = new CompanyRoleModel();
                            final String _tmpRoleId;
                            _tmpRoleId = _cursor.getString(_cursorIndexOfRoleId);
                            _tmpRoleInfo.setRoleId(_tmpRoleId);
                            final int _tmpCompanyId;
                            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                            _tmpRoleInfo.setCompanyId(_tmpCompanyId);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpRoleInfo.setRoleName(_tmpRoleName);
                        }  else  {
                            _tmpRoleInfo = null;
                        }
                        final UsersListModel _item;
                        // One new UsersListModel per row.
                        _item = new UsersListModel();
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpArchiveId;
                        _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
                        _item.setArchiveId(_tmpArchiveId);
                        final String _tmpUserName;
                        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                        _item.setUserName(_tmpUserName);
                        final String _tmpUserPhoneNumber;
                        _tmpUserPhoneNumber = _cursor.getString(_cursorIndexOfUserPhoneNumber);
                        _item.setUserPhoneNumber(_tmpUserPhoneNumber);
                        final String _tmpSocialImage;
                        _tmpSocialImage = _cursor.getString(_cursorIndexOfSocialImage);
                        _item.setSocialImage(_tmpSocialImage);
                        final String _tmpUserPhoto;
                        _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
                        _item.setUserPhoto(_tmpUserPhoto);
                        final String _tmpPosition;
                        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpComId;
                        _tmpComId = _cursor.getInt(_cursorIndexOfComId);
                        _item.setComId(_tmpComId);
                        final int _tmpAreaId;
                        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
                        _item.setAreaId(_tmpAreaId);
                        final int _tmpRegionId;
                        // regionId read back equals regId for every row.
                        _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
                        _item.setRegionId(_tmpRegionId);
                        final int _tmpDeptId;
                        _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
                        _item.setDeptId(_tmpDeptId);
                        final int _tmpGroupId;
                        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final int _tmpZhiCheng;
                        _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
                        _item.setZhiCheng(_tmpZhiCheng);
                        final int _tmpAdministratorLevel;
                        _tmpAdministratorLevel = _cursor.getInt(_cursorIndexOfAdministratorLevel);
                        _item.setAdministratorLevel(_tmpAdministratorLevel);
                        final int _tmpUserStatus;
                        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
                        _item.setUserStatus(_tmpUserStatus);
                        final int _tmpSeqNo;
                        _tmpSeqNo = _cursor.getInt(_cursorIndexOfSeqNo);
                        _item.setSeqNo(_tmpSeqNo);
                        final String _tmpWriteoffType;
                        _tmpWriteoffType = _cursor.getString(_cursorIndexOfWriteoffType);
                        _item.setWriteoffType(_tmpWriteoffType);
                        final int _tmpRoleLevelId;
                        _tmpRoleLevelId = _cursor.getInt(_cursorIndexOfRoleLevelId);
                        _item.setRoleLevelId(_tmpRoleLevelId);
                        final int _tmpInviteUserId;
                        _tmpInviteUserId = _cursor.getInt(_cursorIndexOfInviteUserId);
                        _item.setInviteUserId(_tmpInviteUserId);
                        final int _tmpCurrentPId;
                        _tmpCurrentPId = _cursor.getInt(_cursorIndexOfCurrentPId);
                        _item.setCurrentPId(_tmpCurrentPId);
                        final int _tmpUserLevel;
                        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
                        _item.setUserLevel(_tmpUserLevel);
                        final String _tmpTissueLine;
                        _tmpTissueLine = _cursor.getString(_cursorIndexOfTissueLine);
                        _item.setTissueLine(_tmpTissueLine);
                        final int _tmpOrganizationId;
                        _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                        _item.setOrganizationId(_tmpOrganizationId);
                        final String _tmpOrganizationName;
                        _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
                        _item.setOrganizationName(_tmpOrganizationName);
                        final int _tmpPlatformId;
                        _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
                        _item.setPlatformId(_tmpPlatformId);
                        final int _tmpWarId;
                        _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
                        _item.setWarId(_tmpWarId);
                        // Attaches the role, which may be null.
                        _item.setRoleInfo(_tmpRoleInfo);
                        _result.add(_item);
                    }
                    if(_result == null) {
                      throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    // The list is the single value of the Single.
                    return _result;
                } finally {
                    // The cursor closes whether the try block returns or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room once this callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Runs whatever query the caller supplies, synchronously on the calling thread, and reduces
     * the result to a boolean taken from the first column of the first row. No transaction is
     * opened here and no Single is involved, so the call blocks until SQLite answers.
     */
    @Override
    public boolean deletAllUser(SupportSQLiteQuery supportSQLiteQuery) {
        // The SQL text and its arguments come entirely from the SupportSQLiteQuery, so the caller
        // decides which statement runs.
        final SupportSQLiteQuery _internalQuery = supportSQLiteQuery;
        // The query executes immediately, not deferred, and its cursor must be closed below.
        final Cursor _cursor = __db.query(_internalQuery);
        try {
            // moveToFirst is false when the query yields no rows; that case returns false without
            // reading any column.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                // Only column 0 of the first row is read, as an int; any further rows or columns
                // are ignored.
                _tmp = _cursor.getInt(0);
                // A first value of 1 returns true and 0 returns false; any non-zero value counts
                // as true.
                return _tmp != 0;
            } else {
                // An empty result counts as false.
                return false;
            }
        } finally {
            // The cursor is closed on both return paths and when a read throws.
            _cursor.close();
        }
    }
}
