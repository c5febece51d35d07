/*
 * Stores and reads three kinds of rows through the RoomDatabase passed to the constructor:
 * organizations, manager links that tie a user to an organization, and organization level
 * definitions. Each insert method writes a whole list through one of three insertion adapters
 * inside one transaction, replacing rows that collide on a key. Most read methods bind their
 * arguments at once but run the SQL only when the returned Single is subscribed, then copy each
 * cursor row field by field into a new model object. The three methods that return a plain value
 * run on the calling thread instead. Many queries skip rows whose delFlag is 1 and match id lists
 * or paths with instr.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.model.entity.NewOrganizationManagerModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NewOrganizationDao over one database handle and three insertion adapters that are
 * built once and shared by every call. The unchecked warning is suppressed because the adapter
 * fields use the raw EntityInsertionAdapter type, so calling insert on them with a typed list is
 * an unchecked call.
 */
@SuppressWarnings("unchecked")
public class NewOrganizationDao_Impl implements NewOrganizationDao {
  /**
   * Database handle that every read method queries and every insert method wraps in a transaction;
   * the three adapters below are tied to this same instance in the constructor, so their writes
   * join the transactions opened here.
   */
  private final RoomDatabase __db;

  /**
   * Writes NewOrganizationModel rows with INSERT OR REPLACE, binding 22 values whose positions are
   * fixed by the column list in its SQL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNewOrganizationModel;

  /**
   * Writes NewOrganizationManagerModel rows, mapping four model properties onto columns that carry
   * a manager prefix.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNewOrganizationManagerModel;

  /**
   * Writes OrganizationDefinitionModel rows, five columns each, with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrganizationDefinitionModel;

  /**
   * Stores the handle and builds the three adapters, each an anonymous subclass that supplies its
   * SQL text and a bind method turning one model object into statement arguments.
   */
  public NewOrganizationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewOrganizationModel = new EntityInsertionAdapter<NewOrganizationModel>(__db) {
      @Override
      public String createQuery() {
        // The order of names in this column list fixes what each bind index means in bind below:
        // index 1 is organizationId and index 22 is serviceZoneIds, so adding or moving a column
        // means changing this list, the count of ? marks and the bind calls together. OR REPLACE
        // means a row that conflicts with an existing one on a primary key or unique constraint
        // deletes the old row and writes the new one instead of raising a constraint error, so
        // inserting the same fetched list twice leaves one copy of each row.
        return "INSERT OR REPLACE INTO `NewOrganizationModel`(`organizationId`,`compId`,`pid`,`organizationDefinitionId`,`definitionLevel`,`cityId`,`contactNumber`,`organizationAddr`,`organizationName`,`organizationSeq`,`organizationUserNum`,`organizationPath`,`delFlag`,`creationTime`,`updateTime`,`platformId`,`areaId`,`regId`,`organizationBussinessType`,`warId`,`serviceReg`,`serviceZoneIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewOrganizationModel value) {
        // Integer properties are bound with bindLong and no null check, widening each value to
        // long, so this adapter writes no NULL into these columns and the numeric filters in the
        // read queries, such as delFlag!=1 or definitionLevel<=4, always compare real numbers.
        stmt.bindLong(1, value.getOrganizationId());
        stmt.bindLong(2, value.getCompId());
        stmt.bindLong(3, value.getPid());
        stmt.bindLong(4, value.getOrganizationDefinitionId());
        stmt.bindLong(5, value.getDefinitionLevel());
        stmt.bindLong(6, value.getCityId());
        // String properties are tested first: a null value is stored as SQL NULL through bindNull
        // rather than handed to bindString, and the read methods turn that NULL back into a null
        // String through getString.
        if (value.getContactNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactNumber());
        }
        if (value.getOrganizationAddr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOrganizationAddr());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrganizationName());
        }
        // Indexes 10 and 11 pick up after the three string columns at 7 to 9; each index counts
        // positions in the column list, so organizationSeq is the tenth name listed and
        // organizationUserNum the eleventh.
        stmt.bindLong(10, value.getOrganizationSeq());
        stmt.bindLong(11, value.getOrganizationUserNum());
        // organizationPath at index 12 is the string the path queries search with instr, so its
        // exact text decides which path lookups find this row; a null path is stored as NULL, and
        // instr on NULL gives NULL, which drops the row from every path query.
        if (value.getOrganizationPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrganizationPath());
        }
        // delFlag at index 13 is what most read queries test with delFlag!=1: writing 1 keeps the
        // row in the table but hides it from those queries, while getNewOrganizationModelByOrgId
        // has no such test and still returns it.
        stmt.bindLong(13, value.getDelFlag());
        if (value.getCreationTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreationTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateTime());
        }
        // Indexes 16 to 20 hold platformId, areaId, regId, organizationBussinessType and warId.
        // The direct-children queries compare regId and areaId against 0 and compare warId, areaId
        // or regId against a passed id, and getTopNewOrganizationModels tests
        // organizationBussinessType on a parent, so these five values decide which lists an
        // organization appears in.
        stmt.bindLong(16, value.getPlatformId());
        stmt.bindLong(17, value.getAreaId());
        stmt.bindLong(18, value.getRegId());
        stmt.bindLong(19, value.getOrganizationBussinessType());
        stmt.bindLong(20, value.getWarId());
        if (value.getServiceReg() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getServiceReg());
        }
        // serviceZoneIds closes the list at index 22, matching the 22 ? marks in createQuery;
        // every index from 1 to 22 is bound exactly once on each path through this method.
        if (value.getServiceZoneIds() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getServiceZoneIds());
        }
      }
    };
    // Maps the model's compId, id, organizationId and userId onto managerCompId, managerId,
    // managerOrganizationId and managerUserId; the manager read methods map those prefixed columns
    // back onto the same setters, and the join in getNewOrganizationModelsByManageUserId expects
    // managerOrganizationId to hold an organization's organizationId.
    this.__insertionAdapterOfNewOrganizationManagerModel = new EntityInsertionAdapter<NewOrganizationManagerModel>(__db) {
      @Override
      public String createQuery() {
        // Four values, all bound with bindLong below, so no column here needs a null branch.
        return "INSERT OR REPLACE INTO `NewOrganizationManagerModel`(`managerCompId`,`managerId`,`managerOrganizationId`,`managerUserId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewOrganizationManagerModel value) {
        stmt.bindLong(1, value.getCompId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getOrganizationId());
        stmt.bindLong(4, value.getUserId());
      }
    };
    // Writes level definitions; definitionName is the only property that can be stored as NULL,
    // and delFlag is the value getAllOrganizationDefinitions filters with delFlag!=1.
    this.__insertionAdapterOfOrganizationDefinitionModel = new EntityInsertionAdapter<OrganizationDefinitionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OrganizationDefinitionModel`(`compId`,`definitionId`,`definitionLevel`,`definitionName`,`delFlag`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrganizationDefinitionModel value) {
        stmt.bindLong(1, value.getCompId());
        stmt.bindLong(2, value.getDefinitionId());
        stmt.bindLong(3, value.getDefinitionLevel());
        if (value.getDefinitionName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDefinitionName());
        }
        stmt.bindLong(5, value.getDelFlag());
      }
    };
  }

  /**
   * Writes the whole list on the calling thread inside one transaction: if any row throws,
   * setTransactionSuccessful is never reached and endTransaction rolls back, so no row of the list
   * is kept. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertNewOrganization(List<NewOrganizationModel> organizationModel) {
    // beginTransaction sits before the try so that the endTransaction in finally runs only for a
    // transaction that was actually opened; if opening throws, nothing is ended.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewOrganizationModel.insert(organizationModel);
      // Marks success only after every row was written; endTransaction commits only when this call
      // happened inside the same transaction, and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, and lets any exception from
      // insert propagate to the caller afterwards.
      __db.endTransaction();
    }
  }

  /**
   * Writes manager links with the same all-or-nothing transaction as insertNewOrganization; a link
   * that conflicts on a key replaces the stored one, and a failure on any row leaves the table as
   * it was.
   */
  @Override
  public void insertNewOrganizationManger(
      List<NewOrganizationManagerModel> organizationManagerModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewOrganizationManagerModel.insert(organizationManagerModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes level definitions in one transaction, so a caller loading a full set of definitions
   * either stores all of them or, if any row throws, none.
   */
  @Override
  public void insertOrganizationDefinition(
      List<OrganizationDefinitionModel> organizationDefinitionModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganizationDefinitionModel.insert(organizationDefinitionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fetches organizations whose organizationId equals orgId, including rows with delFlag 1 since
   * this query has no delFlag test. The argument is bound now, but the SQL runs only when the
   * Single is subscribed, and each subscription reruns it with the same orgId. No match gives an
   * empty list.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelByOrgId(int orgId) {
    final String _sql = "select * from neworganizationmodel  where organizationId=?";
    // Takes a query object from Room's shared pool, sized for one argument; the count passed here
    // must match the number of ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0; orgId is widened to long for bindLong.
    _statement.bindLong(_argIndex, orgId);
    // Single.fromCallable defers the work: nothing touches the database until subscription, the
    // thread that runs call is the one the subscriber's scheduler picks, and any exception thrown
    // in call, such as a missing column, reaches the subscriber as an error rather than the caller
    // of this method.
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        // Queries through the database handle on every run of call; the cursor opened here is
        // closed in the finally below whether mapping succeeds or throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop, so each row is read by
          // index; getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
          // for example if the table lacks one of these columns.
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          // Preallocates the list with the cursor's row count, so adding one item per row never
          // makes it grow.
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
          // the loop ends after the last row; with no rows the body never runs and an empty list
          // is returned.
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            // getInt on a NULL column reads as 0 on Android's SQLite cursor, so a NULL integer
            // would come back as 0 rather than fail; the insertion adapter writes no NULL into
            // these columns.
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            // getString returns null for a NULL column, the reverse of the bindNull branch in the
            // insertion adapter.
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the bound query object stays acquired so that a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // Returns the query object to the pool only when this Callable is garbage-collected, not at
      // the end of call, because the same Single may be subscribed again and would reuse this
      // bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns non-deleted organizations whose organizationPath occurs inside path, with
   * definitionLevel at least level, in ascending organizationId order; the SQL runs on
   * subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelByPathAndLevel(String path,
      int level) {
    // instr(?, organizationPath) puts the argument first, so it asks whether the stored path is a
    // substring of the given one. With path "1,4,9" a row with path "1,4" matches because instr
    // gives 1, a row with "4,9" matches too because the test is substring and not prefix, and a
    // row with "1,4,9,12" does not because instr gives 0.
    final String _sql = "select * from neworganizationmodel where instr(?,neworganizationmodel.organizationPath)>0 and definitionLevel>=? and delFlag!=1 order by organizationId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null path is bound as NULL, which makes instr return NULL for every row, so the query
    // yields no rows.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // level is the second ? and sets a lower bound: with level 2, rows at definitionLevel 2, 3, 4
    // and higher pass and rows at 0 or 1 are dropped.
    _statement.bindLong(_argIndex, level);
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The select uses *, so the column set comes from the table definition; each name looked
          // up here must exist there or call throws before any row is read.
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            // The path read back here is the stored string that the instr test above matched, with
            // NULL turned into null.
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns non-deleted organizations of company compId whose id appears in ids but not in
   * deleteIds, in ascending organizationId order; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelByIdsOutSelf(String ids,
      String deleteIds, int compId) {
    // Each id is wrapped as ':'||organizationId||':' before the search, so both lists must be
    // colon-separated with a colon at each end. With ids ":3:7:12:" and deleteIds ":7:", id 3
    // passes, 7 is removed by deleteIds, 12 passes, and id 1 fails because ":1:" never appears
    // even though "12" holds a 1. A list written "3:7" without outer colons misses both ids.
    final String _sql = "select * from neworganizationmodel where instr(?,':'||neworganizationmodel.organizationId||':')>0 and neworganizationmodel.compId=? and instr(?,':'||neworganizationmodel.organizationId||':')<=0  and delFlag!=1 order by organizationId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null ids is bound as NULL, making the first instr NULL for every row, so nothing is
    // returned.
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ids);
    }
    // Bind order follows the ? marks in the SQL, not the parameter order: compId is the second ?
    // and deleteIds the third, although deleteIds comes first in the signature.
    _argIndex = 2;
    _statement.bindLong(_argIndex, compId);
    _argIndex = 3;
    // A null deleteIds is bound as NULL; instr then gives NULL, NULL<=0 is not true, and every row
    // is excluded, so a caller that wants no exclusions must pass a string that holds none of the
    // ids in colon-wrapped form, such as a single colon.
    if (deleteIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deleteIds);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Every NewOrganizationModel query here reads the same 22 columns by name, so a change
          // to the table's columns has to be matched in each mapping block and in the insertion
          // adapter.
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns non-deleted organizations whose organizationPath contains path, optionally limited to
   * one company, in ascending organizationId order; the test runs the other way from
   * getNewOrganizationModelByPathAndLevel.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationsByPath(String path,
      Integer compId) {
    // instr(organizationPath, ?) searches the stored path for the argument. With path "1,4", rows
    // with paths "1,4" and "1,4,9" match, and so does "2,1,4" because the match may start
    // anywhere. (compId=? or ? is null) makes the company test optional: with compId null the
    // comparison is NULL and the second test is true, so every company passes.
    final String _sql = "select * from neworganizationmodel where instr(neworganizationmodel.organizationPath,?)>0  and delFlag!=1 and (compId=? or ? is null) order by organizationId asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null path makes instr NULL for every row, so no rows come back regardless of compId.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    // compId is bound a second time because each ? is its own parameter even when it carries the
    // same value; both bindings must stay equal for the optional test to work, since a null in
    // only one slot would change its meaning.
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          // compId is read back as an int; with the optional filter off, rows from several
          // companies can appear in one list, and this value tells them apart.
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one display string from the names of the organizations whose paths lie inside path, for
   * company compId; it runs on the calling thread and returns null when nothing matches.
   */
  @Override
  public String getNewOrganizationsNamesPath(String path, int compId) {
    // The inner select picks names of non-deleted rows of company compId whose organizationPath is
    // a substring of path and whose organizationId is not -1, sorted by organizationId descending;
    // the outer group_concat joins them with ' - '. For names A with id 2 and B with id 5 the
    // result is "B - A". A NULL name is skipped rather than joined as text.
    final String _sql = "select group_concat(tt.organizationName,' - ') from (select neworganizationmodel.organizationName  from neworganizationmodel where instr(?,neworganizationmodel.organizationPath)>0 and neworganizationmodel.compId=? and neworganizationmodel.organizationId!=-1 and delFlag!=1 order by organizationId desc)as tt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, compId);
    // Runs at once on the calling thread, not through a Single, so there is no later subscription
    // to keep the statement for, and it is released in the finally below together with the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An aggregate with no GROUP BY returns one row even when no name matches, and group_concat
      // over no rows is NULL, so no match reaches the caller as null through getString; the else
      // branch covers a cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed; the query object goes back to the pool and must not
      // be read after this point.
      _statement.release();
    }
  }

  /**
   * Returns non-deleted children of the organization pid, optionally of one company; the SQL runs
   * on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByPid(int pid,
      Integer compId) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them and callers
    // should not rely on it. With compId null every company passes; with compId 8 only rows whose
    // compId is 8 do.
    final String _sql = "select * from neworganizationmodel  where pid=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // pid is the only argument bound without a null branch, since it is a primitive int.
    _statement.bindLong(_argIndex, pid);
    _argIndex = 2;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the non-deleted organizations that userId manages, found through the manager link
   * rows; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByManageUserId(int userId) {
    // The inner join pairs each manager row for the user with the organization whose
    // organizationId equals its managerOrganizationId, so an organization linked to the same user
    // by two manager rows appears twice, and a link pointing at a missing organization yields
    // nothing. The manager table's columns all carry the manager prefix, so the unqualified
    // delFlag refers to the organization table.
    final String _sql = "select neworganizationmodel.* from neworganizationmodel inner join neworganizationmanagermodel on neworganizationmanagermodel.managerOrganizationId=neworganizationmodel.organizationId where neworganizationmanagermodel.managerUserId=? and delFlag!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Only neworganizationmodel.* is selected, so the manager columns are absent from the
          // cursor and these lookups see only the organization table's names.
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every manager link for one organization; manager rows have no delFlag column, so no
   * rows are hidden.
   */
  @Override
  public Single<List<NewOrganizationManagerModel>> getNewOrganizationManagerModelsByOrgId(
      int orgId) {
    final String _sql = "select * from neworganizationmanagermodel  where managerOrganizationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orgId);
    return Single.fromCallable(new Callable<List<NewOrganizationManagerModel>>() {
      @Override
      public List<NewOrganizationManagerModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Cursor column managerCompId feeds setCompId, managerId feeds setId, and so on, the
          // reverse of the mapping in the manager insertion adapter; renaming a column means
          // changing both sides.
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("managerCompId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("managerId");
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("managerOrganizationId");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("managerUserId");
          final List<NewOrganizationManagerModel> _result = new ArrayList<NewOrganizationManagerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationManagerModel _item;
            _item = new NewOrganizationManagerModel();
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every manager link whose managerUserId equals userId, one item per link, in no
   * guaranteed order; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationManagerModel>> getNewOrganizationManagerModelByUserId(
      int userId) {
    final String _sql = "select * from neworganizationmanagermodel  where managerUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return Single.fromCallable(new Callable<List<NewOrganizationManagerModel>>() {
      @Override
      public List<NewOrganizationManagerModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("managerCompId");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("managerId");
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("managerOrganizationId");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("managerUserId");
          final List<NewOrganizationManagerModel> _result = new ArrayList<NewOrganizationManagerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationManagerModel _item;
            _item = new NewOrganizationManagerModel();
            final int _tmpCompId;
            // Read as int; getInt on a NULL here would give 0, though the manager adapter writes
            // all four columns with bindLong.
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the level definitions whose definitionId equals id, including ones with delFlag 1, as
   * a list that can be empty; the SQL runs on subscription.
   */
  @Override
  public Single<List<OrganizationDefinitionModel>> getOrganizationDefinitionModelById(int id) {
    final String _sql = "select * from organizationdefinitionmodel  where definitionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<List<OrganizationDefinitionModel>>() {
      @Override
      public List<OrganizationDefinitionModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfDefinitionId = _cursor.getColumnIndexOrThrow("definitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfDefinitionName = _cursor.getColumnIndexOrThrow("definitionName");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          // Same preallocation as the organization queries, but over the five definition columns.
          final List<OrganizationDefinitionModel> _result = new ArrayList<OrganizationDefinitionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrganizationDefinitionModel _item;
            _item = new OrganizationDefinitionModel();
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpDefinitionId;
            _tmpDefinitionId = _cursor.getInt(_cursorIndexOfDefinitionId);
            _item.setDefinitionId(_tmpDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final String _tmpDefinitionName;
            // definitionName is the only definition field that may be NULL and reads back as null.
            _tmpDefinitionName = _cursor.getString(_cursorIndexOfDefinitionName);
            _item.setDefinitionName(_tmpDefinitionName);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the non-deleted level definitions of company compId sorted by definitionLevel
   * ascending, so index 0 holds the lowest level; the SQL runs on subscription.
   */
  @Override
  public Single<List<OrganizationDefinitionModel>> getAllOrganizationDefinitions(int compId) {
    // Ties between equal definitionLevel values have no set order, since the ORDER BY names only
    // one column.
    final String _sql = "select * from organizationdefinitionmodel  where compId=? and delFlag!=1 order by definitionLevel asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, compId);
    return Single.fromCallable(new Callable<List<OrganizationDefinitionModel>>() {
      @Override
      public List<OrganizationDefinitionModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfDefinitionId = _cursor.getColumnIndexOrThrow("definitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfDefinitionName = _cursor.getColumnIndexOrThrow("definitionName");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final List<OrganizationDefinitionModel> _result = new ArrayList<OrganizationDefinitionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrganizationDefinitionModel _item;
            _item = new OrganizationDefinitionModel();
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpDefinitionId;
            _tmpDefinitionId = _cursor.getInt(_cursorIndexOfDefinitionId);
            _item.setDefinitionId(_tmpDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final String _tmpDefinitionName;
            _tmpDefinitionName = _cursor.getString(_cursorIndexOfDefinitionName);
            _item.setDefinitionName(_tmpDefinitionName);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query as getAllOrganizationDefinitions, but run at once on the calling thread and
   * returned as a plain list; the statement is released in the finally because it is not kept for
   * later runs.
   */
  @Override
  public List<OrganizationDefinitionModel> getAllOrganizationDefinitionsReturnList(int compId) {
    final String _sql = "select * from organizationdefinitionmodel  where compId=? and delFlag!=1 order by definitionLevel asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, compId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
      final int _cursorIndexOfDefinitionId = _cursor.getColumnIndexOrThrow("definitionId");
      final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
      final int _cursorIndexOfDefinitionName = _cursor.getColumnIndexOrThrow("definitionName");
      final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
      // The whole list is built before the cursor closes, so the caller gets plain objects that no
      // longer depend on the cursor.
      final List<OrganizationDefinitionModel> _result = new ArrayList<OrganizationDefinitionModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrganizationDefinitionModel _item;
        _item = new OrganizationDefinitionModel();
        final int _tmpCompId;
        _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
        _item.setCompId(_tmpCompId);
        final int _tmpDefinitionId;
        _tmpDefinitionId = _cursor.getInt(_cursorIndexOfDefinitionId);
        _item.setDefinitionId(_tmpDefinitionId);
        final int _tmpDefinitionLevel;
        _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
        _item.setDefinitionLevel(_tmpDefinitionLevel);
        final String _tmpDefinitionName;
        _tmpDefinitionName = _cursor.getString(_cursorIndexOfDefinitionName);
        _item.setDefinitionName(_tmpDefinitionName);
        final int _tmpDelFlag;
        _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
        _item.setDelFlag(_tmpDelFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after closing the cursor, as in getNewOrganizationsNamesPath, returning the query
      // object to the pool.
      _statement.release();
    }
  }

  /**
   * Returns the organizations shown directly under the one with id warId: its children plus some
   * level-4 rows tied to it by warId, limited to level 4 and below; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getDirectNewOrganizationModelsByWarId(int warId,
      Integer compId) {
    // warId fills three ? marks: pid=warId picks direct children, the bracket adds level-4 rows
    // whose warId matches while regId and areaId are both 0, and organizationId!=warId drops the
    // organization itself. The company test covers only level-4 rows, since definitionLevel!=4
    // lets other levels pass. With compId 8, a level-3 child of company 5 passes, a level-4 child
    // of company 5 is dropped, and a level-4 row of company 8 with matching warId and zero regId
    // and areaId passes even if its pid differs.
    final String _sql = "select * from neworganizationmodel  where (pid=? or (warId=? and regId=0 and areaId=0 and definitionLevel=4)) and definitionLevel<=4 and organizationId!=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null or definitionLevel!=4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // The same warId is bound at indexes 1, 2 and 3 because the SQL uses it three times; each ?
    // needs its own binding.
    _statement.bindLong(_argIndex, warId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, warId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, warId);
    _argIndex = 4;
    // compId fills indexes 4 and 5; when null, the ? is null test is true and every row passes the
    // company test.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 5;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the organizations shown directly under the one with id areaId: its children plus
   * level-4 rows whose areaId matches and whose regId is 0, limited to level 4 and below; the SQL
   * runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getDirectNewOrganizationModelsByAreaId(int areaId,
      Integer compId) {
    // Unlike the warId version, the bracket does not require areaId 0, since areaId itself is the
    // match. With areaId 20 and compId 8, a level-4 row of company 8 with areaId 20 and regId 0
    // passes; the same row with regId 3 passes only if its pid is 20; a level-4 row of company 5
    // is always dropped, while non-level-4 children pass for any company.
    final String _sql = "select * from neworganizationmodel  where (pid=? or (areaId=? and regId=0 and definitionLevel=4)) and definitionLevel<=4 and organizationId!=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null or definitionLevel!=4 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // areaId is bound at indexes 1 to 3, once for pid, once for areaId and once for the
    // self-exclusion on organizationId.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 4;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 5;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the level-4 rows whose regId equals regId, excluding the organization whose id is
   * regId itself, optionally of one company; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getDirectNewOrganizationModelsByRegId(int regId,
      Integer compId) {
    // There is no pid branch here, and since every row kept is level 4, the company test applies
    // to all of them: with compId 8 only company 8 rows remain, and with null every company's
    // level-4 rows do.
    final String _sql = "select * from neworganizationmodel  where regId=? and definitionLevel=4 and organizationId!=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // regId is bound twice, at index 1 for the regId match and at index 2 for organizationId!=?.
    _statement.bindLong(_argIndex, regId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, regId);
    _argIndex = 3;
    // compId takes indexes 3 and 4, with the same null meaning as in the other optional-company
    // queries.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 4;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every non-deleted organization, with the company filter applied only to rows at
   * definitionLevel 4 or above; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByCompId(Integer compId) {
    // definitionLevel<4 lets lower levels through for any company. With compId 8: a level-2 row of
    // company 5 is kept, a level-4 row of company 5 is dropped, a level-5 row of company 5 is
    // dropped, and a level-4 row of company 8 is kept. With compId null every non-deleted row is
    // returned.
    final String _sql = "select * from neworganizationmodel  where delFlag!=1 and (neworganizationmodel.compId=? or ? is null or definitionLevel<4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Only two ? marks here, both carrying compId; no other argument exists.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 2;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every non-deleted organization whose warId equals warId, except the one whose id is
   * warId, at any level; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByWarId(int warId,
      Integer compId) {
    // Unlike getDirectNewOrganizationModelsByWarId there is no pid branch and no level cap, so
    // rows at any depth that carry this warId come back; the company test applies only from level
    // 4 upward, as in getNewOrganizationModelsByCompId.
    final String _sql = "select * from neworganizationmodel  where warId=? and organizationId!=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null or definitionLevel<4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // warId goes into index 1 for the match and index 2 for the self-exclusion on organizationId.
    _statement.bindLong(_argIndex, warId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, warId);
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 4;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every non-deleted organization whose areaId equals areaId, except the one whose id is
   * areaId, with the company test applied only from level 4 upward; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByAreaId(int areaId,
      Integer compId) {
    // With areaId 20 and compId 8, a level-3 row of company 5 with areaId 20 is kept, a level-4
    // row of company 5 with areaId 20 is dropped, and the organization whose id is 20 is dropped
    // whatever its areaId.
    final String _sql = "select * from neworganizationmodel  where areaId=? and organizationId!=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null or definitionLevel<4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 4;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every non-deleted organization whose regId equals regId, except the one whose id is
   * regId, optionally of one company; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByRegId(int regId,
      Integer compId) {
    // Here the company test has no level escape, so with a compId set, rows of any other company
    // are dropped at every level.
    final String _sql = "select * from neworganizationmodel  where regId=? and organizationId!=? and delFlag!=1 and (neworganizationmodel.compId=? or ? is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, regId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, regId);
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 4;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns non-deleted organizations whose areaId is in the colon-wrapped list areaIds,
   * optionally of one company; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByAreaIds(String areaIds,
      Integer compId) {
    // areaId is wrapped as ':'||areaId||':' before the search, so areaIds must be written like
    // ":20:31:" with a colon at each end. With that string, areaId 20 and 31 match, areaId 2 does
    // not, and areaId 0 matches only if ":0:" appears in the list.
    final String _sql = "select * from neworganizationmodel  where instr(?,':'||neworganizationmodel.areaId||':')>0 and delFlag!=1 and (neworganizationmodel.compId=? or ? is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null areaIds makes instr NULL for every row, so the query returns nothing.
    if (areaIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaIds);
    }
    _argIndex = 2;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns non-deleted organizations whose regId is in the colon-wrapped list regIds, optionally
   * of one company; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getNewOrganizationModelsByRegIds(String regIds,
      Integer compId) {
    // Same matching as getNewOrganizationModelsByAreaIds but on regId: with regIds ":5:12:", rows
    // with regId 5 or 12 match and a row with regId 1 does not, because ":1:" is not in the
    // string.
    final String _sql = "select * from neworganizationmodel  where instr(?,':'||neworganizationmodel.regId||':')>0 and delFlag!=1 and (neworganizationmodel.compId=? or ? is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null regIds is bound as NULL and yields no rows.
    if (regIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regIds);
    }
    _argIndex = 2;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    _argIndex = 3;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, compId);
    }
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns non-deleted organizations with definitionLevel above level and below 4 that either
   * have pid 0 or hang under a parent marked by organizationBussinessType 1 or definitionLevel 0;
   * the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getTopNewOrganizationModels(int level) {
    // The subquery counts rows b whose organizationId equals the outer row's pid and that meet the
    // parent test; a count above 0 qualifies the row. With level 0, a level-2 row whose parent has
    // definitionLevel 0 is kept, a level-3 row whose parent has organizationBussinessType 2 and
    // definitionLevel 1 is dropped unless its pid is 0, and level-4 rows are never returned. The
    // parent test does not look at the parent's delFlag.
    final String _sql = "select * from neworganizationmodel a where (pid=0 or (select count(*) from neworganizationmodel b where a.pid=b.organizationId and (b.organizationBussinessType=1 or b.definitionLevel==0))>0) and definitionLevel<4 and definitionLevel>? and delFlag!=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // level is a strict lower bound: with level 1 only definitionLevel 2 and 3 can pass.
    _statement.bindLong(_argIndex, level);
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every non-deleted organization at definitionLevel 1, across all companies and in no
   * set order; the SQL runs on subscription.
   */
  @Override
  public Single<List<NewOrganizationModel>> getAllWars() {
    final String _sql = "select * from neworganizationmodel where definitionLevel=1 and delFlag!=1";
    // Acquired with zero arguments because the SQL has no ? marks, so nothing is bound before the
    // Single is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<NewOrganizationModel>>() {
      @Override
      public List<NewOrganizationModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
          final int _cursorIndexOfOrganizationDefinitionId = _cursor.getColumnIndexOrThrow("organizationDefinitionId");
          final int _cursorIndexOfDefinitionLevel = _cursor.getColumnIndexOrThrow("definitionLevel");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfContactNumber = _cursor.getColumnIndexOrThrow("contactNumber");
          final int _cursorIndexOfOrganizationAddr = _cursor.getColumnIndexOrThrow("organizationAddr");
          final int _cursorIndexOfOrganizationName = _cursor.getColumnIndexOrThrow("organizationName");
          final int _cursorIndexOfOrganizationSeq = _cursor.getColumnIndexOrThrow("organizationSeq");
          final int _cursorIndexOfOrganizationUserNum = _cursor.getColumnIndexOrThrow("organizationUserNum");
          final int _cursorIndexOfOrganizationPath = _cursor.getColumnIndexOrThrow("organizationPath");
          final int _cursorIndexOfDelFlag = _cursor.getColumnIndexOrThrow("delFlag");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfOrganizationBussinessType = _cursor.getColumnIndexOrThrow("organizationBussinessType");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final List<NewOrganizationModel> _result = new ArrayList<NewOrganizationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewOrganizationModel _item;
            _item = new NewOrganizationModel();
            final int _tmpOrganizationId;
            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
            _item.setOrganizationId(_tmpOrganizationId);
            final int _tmpCompId;
            _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
            _item.setCompId(_tmpCompId);
            final int _tmpPid;
            _tmpPid = _cursor.getInt(_cursorIndexOfPid);
            _item.setPid(_tmpPid);
            final int _tmpOrganizationDefinitionId;
            _tmpOrganizationDefinitionId = _cursor.getInt(_cursorIndexOfOrganizationDefinitionId);
            _item.setOrganizationDefinitionId(_tmpOrganizationDefinitionId);
            final int _tmpDefinitionLevel;
            _tmpDefinitionLevel = _cursor.getInt(_cursorIndexOfDefinitionLevel);
            _item.setDefinitionLevel(_tmpDefinitionLevel);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContactNumber(_tmpContactNumber);
            final String _tmpOrganizationAddr;
            _tmpOrganizationAddr = _cursor.getString(_cursorIndexOfOrganizationAddr);
            _item.setOrganizationAddr(_tmpOrganizationAddr);
            final String _tmpOrganizationName;
            _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
            _item.setOrganizationName(_tmpOrganizationName);
            final int _tmpOrganizationSeq;
            _tmpOrganizationSeq = _cursor.getInt(_cursorIndexOfOrganizationSeq);
            _item.setOrganizationSeq(_tmpOrganizationSeq);
            final int _tmpOrganizationUserNum;
            _tmpOrganizationUserNum = _cursor.getInt(_cursorIndexOfOrganizationUserNum);
            _item.setOrganizationUserNum(_tmpOrganizationUserNum);
            final String _tmpOrganizationPath;
            _tmpOrganizationPath = _cursor.getString(_cursorIndexOfOrganizationPath);
            _item.setOrganizationPath(_tmpOrganizationPath);
            final int _tmpDelFlag;
            _tmpDelFlag = _cursor.getInt(_cursorIndexOfDelFlag);
            _item.setDelFlag(_tmpDelFlag);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpPlatformId;
            _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
            _item.setPlatformId(_tmpPlatformId);
            final int _tmpAreaId;
            _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
            _item.setAreaId(_tmpAreaId);
            final int _tmpRegId;
            _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
            _item.setRegId(_tmpRegId);
            final int _tmpOrganizationBussinessType;
            _tmpOrganizationBussinessType = _cursor.getInt(_cursorIndexOfOrganizationBussinessType);
            _item.setOrganizationBussinessType(_tmpOrganizationBussinessType);
            final int _tmpWarId;
            _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
            _item.setWarId(_tmpWarId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _item.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _item.setServiceZoneIds(_tmpServiceZoneIds);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the caller's query at once on the calling thread and reports whether its first row starts
   * with a non-zero integer; the caller supplies the whole SQL and arguments, so this method only
   * decides how the first value is read.
   */
  @Override
  public boolean deletTable(SupportSQLiteQuery supportSQLiteQuery) {
    boolean _result = false;
    final Cursor _cursor = __db.query(supportSQLiteQuery);
    try {
      // A query that returns no rows gives false; otherwise only column 0 of the first row is read
      // and any later rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // getInt turns NULL into 0, so a NULL first value also gives false; text is converted by
        // SQLite's integer rules before the test.
        _tmp = _cursor.getInt(0);
        if (_tmp != 0) {
          _result = true;
        }
      } else {
        _result = false;
      }
    } finally {
      // The cursor is closed here, but the query object belongs to the caller and is not released
      // by this method.
      _cursor.close();
    }
    return _result;
  }
}
