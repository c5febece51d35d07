/*
 * Stores and reads a single user-archive record in a SQLite table through Room. One insert adapter
 * maps an ArchiveModel onto 66 columns, including two nested objects flattened into the same row,
 * and a cursor mapping rebuilds the model from those columns. Writes run inside explicit
 * transactions on the shared database handle. Reads are deferred into an RxJava Maybe, so the
 * query runs on whichever thread subscribes, not when the method is called. The insert's column
 * list, the bind positions and the read-side column names must stay aligned, because each one
 * depends on the same column order and names.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomServerInfo;
import com.solvidor.datang.model.entity.UserCorrelationModel;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

/**
 * The insertion adapter field is declared with a raw type, so calling insert on it is an unchecked
 * call.
 */
@SuppressWarnings("unchecked")
public class ArchiveDao_Impl implements ArchiveDao {
  /**
   * This one handle serves all three operations: both transactions and the query cursor go through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert SQL once and binds one ArchiveModel per insert call, reusing the compiled
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfArchiveModel;

  /**
   * The delete statement is compiled once and lent out through acquire and release, so repeated
   * calls reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Only builds the insert adapter and the delete statement; no SQL runs until a DAO method is
   * called.
   */
  public ArchiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArchiveModel = new EntityInsertionAdapter<ArchiveModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key or unique constraint get deleted
        // and replaced, instead of the insert failing. The position of each column in this list is
        // the index its value is bound to below, so archiveId is 1 and customDecodeKey is 66.
        // Adding or moving a column means changing this list, the placeholder count and every
        // later bind index together.
        return "INSERT OR REPLACE INTO `ArchiveModel`(`archiveId`,`userName`,`nickName`,`idCard`,`gender`,`userMobile`,`compName`,`provinceId`,`cityId`,`serviceReg`,`serviceZoneName`,`serviceZoneIds`,`idcFrontPhoto`,`realNamePhoto`,`realNamePhysicsPhoto`,`userPhoto`,`cardPhoto`,`bbsPhoto`,`shopInnerPhoto`,`shopOuterPhoto`,`uaId`,`userRight`,`userHonest`,`superUser`,`sendVipSrvEnd`,`buyVipSrvEnd`,`sellCompId`,`sellId`,`userEdition`,`agreeTrueHouseRule`,`isRegist`,`professionSub`,`rqsActualStatus`,`rqsAptitudeStatus`,`isVip`,`isFreeUser`,`isOTO`,`sellMobile`,`userLeaderboard`,`archiveScore`,`custLevel`,`deptFlag`,`deptName`,`needFaceAuth`,`zhiCheng`,`administratorLevel`,`plusEndTime`,`plusVip`,`faceImageUrl`,`userId`,`compId`,`regId`,`deptId`,`groupId`,`areaId`,`userPosition`,`fddUserId`,`organizationId`,`manageScopeIds`,`platformId`,`warId`,`customFlag`,`customUrl`,`customHttpKey`,`customPublicKey`,`customDecodeKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArchiveModel value) {
        // Primitive fields such as archiveId can't be null, so they are bound directly with no
        // null check.
        stmt.bindLong(1, value.getArchiveId());
        // Android's SQLite bindString does not accept null, so each reference-typed getter is
        // checked first and a null becomes SQL NULL.
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdCard());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the read side maps any
        // nonzero value back to true.
        final int _tmp;
        _tmp = value.isGender() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getUserMobile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserMobile());
        }
        if (value.getCompName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompName());
        }
        // provinceId and cityId are primitive ints widened to long for binding; they are never
        // written as NULL.
        stmt.bindLong(8, value.getProvinceId());
        stmt.bindLong(9, value.getCityId());
        if (value.getServiceReg() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceReg());
        }
        if (value.getServiceZoneName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceZoneName());
        }
        if (value.getServiceZoneIds() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getServiceZoneIds());
        }
        if (value.getIdcFrontPhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdcFrontPhoto());
        }
        if (value.getRealNamePhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRealNamePhoto());
        }
        if (value.getRealNamePhysicsPhoto() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRealNamePhysicsPhoto());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserPhoto());
        }
        if (value.getCardPhoto() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardPhoto());
        }
        if (value.getBbsPhoto() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBbsPhoto());
        }
        if (value.getShopInnerPhoto() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShopInnerPhoto());
        }
        if (value.getShopOuterPhoto() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShopOuterPhoto());
        }
        // uaId and userRight are primitive ints, so these two columns always hold a number.
        stmt.bindLong(21, value.getUaId());
        stmt.bindLong(22, value.getUserRight());
        final int _tmp_1;
        // userHonest is stored with the same 1/0 encoding as gender.
        _tmp_1 = value.isUserHonest() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSuperUser() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getSendVipSrvEnd() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSendVipSrvEnd());
        }
        if (value.getBuyVipSrvEnd() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBuyVipSrvEnd());
        }
        // sellCompId, sellId and userEdition are primitives and always bound as numbers.
        stmt.bindLong(27, value.getSellCompId());
        stmt.bindLong(28, value.getSellId());
        stmt.bindLong(29, value.getUserEdition());
        final int _tmp_3;
        // Each boolean flag in this stretch gets its own temporary but follows the same 1/0 rule.
        _tmp_3 = value.isAgreeTrueHouseRule() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRegist() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        if (value.getProfessionSub() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getProfessionSub());
        }
        if (value.getRqsActualStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getRqsActualStatus());
        }
        if (value.getRqsAptitudeStatus() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getRqsAptitudeStatus());
        }
        // The isVip, isFreeUser and isOTO flags fill positions 35 to 37 in that order.
        final int _tmp_5;
        _tmp_5 = value.isVip() ? 1 : 0;
        stmt.bindLong(35, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isFreeUser() ? 1 : 0;
        stmt.bindLong(36, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isOTO() ? 1 : 0;
        stmt.bindLong(37, _tmp_7);
        if (value.getSellMobile() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSellMobile());
        }
        final int _tmp_8;
        _tmp_8 = value.isUserLeaderboard() ? 1 : 0;
        stmt.bindLong(39, _tmp_8);
        // archiveScore is the only floating-point column and is bound as a REAL through
        // bindDouble.
        stmt.bindDouble(40, value.getArchiveScore());
        if (value.getCustLevel() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getCustLevel());
        }
        final int _tmp_9;
        // deptFlag goes in position 42, between custLevel and deptName, which matches the column
        // list.
        _tmp_9 = value.isDeptFlag() ? 1 : 0;
        stmt.bindLong(42, _tmp_9);
        if (value.getDeptName() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getDeptName());
        }
        if (value.getNeedFaceAuth() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getNeedFaceAuth());
        }
        // zhiCheng is a boxed Integer and may be null; it is unboxed for bindLong only in the else
        // branch, because unboxing a null would throw NullPointerException.
        if (value.getZhiCheng() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getZhiCheng());
        }
        if (value.getAdministratorLevel() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAdministratorLevel());
        }
        if (value.getPlusEndTime() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getPlusEndTime());
        }
        if (value.getPlusVip() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getPlusVip());
        }
        if (value.getFaceImageUrl() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getFaceImageUrl());
        }
        // The nested UserCorrelationModel has no table of its own; its twelve fields are flattened
        // into positions 50 to 61 of this same row.
        final UserCorrelationModel _tmpUserCorrelation = value.getUserCorrelation();
        if (_tmpUserCorrelation != null) {
          // The six id fields are primitive ints, so a present correlation always writes a number
          // to columns 50 to 55, even when the value is 0.
          stmt.bindLong(50, _tmpUserCorrelation.getUserId());
          stmt.bindLong(51, _tmpUserCorrelation.getCompId());
          stmt.bindLong(52, _tmpUserCorrelation.getRegId());
          stmt.bindLong(53, _tmpUserCorrelation.getDeptId());
          stmt.bindLong(54, _tmpUserCorrelation.getGroupId());
          stmt.bindLong(55, _tmpUserCorrelation.getAreaId());
          // The four string fields of the correlation keep the per-field null check, because they
          // can be null even when the object itself is present.
          if (_tmpUserCorrelation.getUserPosition() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpUserCorrelation.getUserPosition());
          }
          if (_tmpUserCorrelation.getFddUserId() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpUserCorrelation.getFddUserId());
          }
          if (_tmpUserCorrelation.getOrganizationId() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpUserCorrelation.getOrganizationId());
          }
          if (_tmpUserCorrelation.getManageScopeIds() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpUserCorrelation.getManageScopeIds());
          }
          // platformId and warId close out the correlation block at positions 60 and 61.
          stmt.bindLong(60, _tmpUserCorrelation.getPlatformId());
          stmt.bindLong(61, _tmpUserCorrelation.getWarId());
        } else {
          // A missing correlation writes NULL to all twelve of its columns. For example, inserting
          // a model whose getUserCorrelation() is null leaves columns 50 to 61 NULL, and
          // getLoginArchive then sees all twelve NULL and hands back a model with a null
          // correlation.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
        }
        // The nested CustomServerInfo is flattened into the five trailing columns, 62 to 66, all
        // of them strings.
        final CustomServerInfo _tmpCustomServerInfo = value.getCustomServerInfo();
        if (_tmpCustomServerInfo != null) {
          // Each of the five strings is checked on its own, so a partly filled CustomServerInfo
          // writes NULL only for its missing fields.
          if (_tmpCustomServerInfo.getCustomFlag() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpCustomServerInfo.getCustomFlag());
          }
          if (_tmpCustomServerInfo.getCustomUrl() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCustomServerInfo.getCustomUrl());
          }
          if (_tmpCustomServerInfo.getCustomHttpKey() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCustomServerInfo.getCustomHttpKey());
          }
          if (_tmpCustomServerInfo.getCustomPublicKey() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCustomServerInfo.getCustomPublicKey());
          }
          if (_tmpCustomServerInfo.getCustomDecodeKey() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCustomServerInfo.getCustomDecodeKey());
          }
        } else {
          // A missing CustomServerInfo writes five NULLs. A present object whose five getters all
          // return null writes the same five NULLs, so both cases read back as a null
          // CustomServerInfo rather than an empty object.
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
      }
    };
    // The delete has no WHERE clause, so executing it removes every row in the table.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name refers to the same table
        // as `ArchiveModel` in the insert.
        final String _query = "delete from archivemodel";
        return _query;
      }
    };
  }

  @Override
  public void inertLoginArchive(ArchiveModel archiveModel) {
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, inserting a model that matches an existing row's key replaces that
      // row instead of adding a second one.
      __insertionAdapterOfArchiveModel.insert(archiveModel);
      // Marking success must come after the insert and before endTransaction; endTransaction
      // commits only when this mark is set.
      __db.setTransactionSuccessful();
    } finally {
      // Running in finally means the transaction always closes, even when the insert fails.
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // The statement is acquired before the transaction starts and must be released exactly once
    // after use, which the finally block guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used; an empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement goes back for reuse only once the
      // transaction is closed, on both the success and the failure path.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Maybe<ArchiveModel> getLoginArchive() {
    // LIMIT 1 caps the result at one row. The query has no ordering, so it does not decide which
    // row comes back if the table holds several.
    final String _sql = "select * from archivemodel limit 1";
    // The query has no bind arguments, hence 0. The same statement object is captured by the
    // callable and reused for every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // When the callable returns null, Maybe.fromCallable completes empty instead of emitting. A
    // thrown exception becomes an onError signal.
    return Maybe.fromCallable(new Callable<ArchiveModel>() {
      @Override
      public ArchiveModel call() throws Exception {
        // Runs the query synchronously on whatever thread subscribes to the Maybe.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name, and getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing. Renaming a column without updating this
          // list therefore turns every read into an error, even when the table is empty.
          final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
          final int _cursorIndexOfIdCard = _cursor.getColumnIndexOrThrow("idCard");
          final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
          final int _cursorIndexOfUserMobile = _cursor.getColumnIndexOrThrow("userMobile");
          final int _cursorIndexOfCompName = _cursor.getColumnIndexOrThrow("compName");
          final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfServiceReg = _cursor.getColumnIndexOrThrow("serviceReg");
          final int _cursorIndexOfServiceZoneName = _cursor.getColumnIndexOrThrow("serviceZoneName");
          final int _cursorIndexOfServiceZoneIds = _cursor.getColumnIndexOrThrow("serviceZoneIds");
          final int _cursorIndexOfIdcFrontPhoto = _cursor.getColumnIndexOrThrow("idcFrontPhoto");
          final int _cursorIndexOfRealNamePhoto = _cursor.getColumnIndexOrThrow("realNamePhoto");
          final int _cursorIndexOfRealNamePhysicsPhoto = _cursor.getColumnIndexOrThrow("realNamePhysicsPhoto");
          final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
          final int _cursorIndexOfCardPhoto = _cursor.getColumnIndexOrThrow("cardPhoto");
          final int _cursorIndexOfBbsPhoto = _cursor.getColumnIndexOrThrow("bbsPhoto");
          final int _cursorIndexOfShopInnerPhoto = _cursor.getColumnIndexOrThrow("shopInnerPhoto");
          final int _cursorIndexOfShopOuterPhoto = _cursor.getColumnIndexOrThrow("shopOuterPhoto");
          final int _cursorIndexOfUaId = _cursor.getColumnIndexOrThrow("uaId");
          final int _cursorIndexOfUserRight = _cursor.getColumnIndexOrThrow("userRight");
          final int _cursorIndexOfUserHonest = _cursor.getColumnIndexOrThrow("userHonest");
          final int _cursorIndexOfSuperUser = _cursor.getColumnIndexOrThrow("superUser");
          final int _cursorIndexOfSendVipSrvEnd = _cursor.getColumnIndexOrThrow("sendVipSrvEnd");
          final int _cursorIndexOfBuyVipSrvEnd = _cursor.getColumnIndexOrThrow("buyVipSrvEnd");
          final int _cursorIndexOfSellCompId = _cursor.getColumnIndexOrThrow("sellCompId");
          final int _cursorIndexOfSellId = _cursor.getColumnIndexOrThrow("sellId");
          final int _cursorIndexOfUserEdition = _cursor.getColumnIndexOrThrow("userEdition");
          final int _cursorIndexOfAgreeTrueHouseRule = _cursor.getColumnIndexOrThrow("agreeTrueHouseRule");
          final int _cursorIndexOfIsRegist = _cursor.getColumnIndexOrThrow("isRegist");
          final int _cursorIndexOfProfessionSub = _cursor.getColumnIndexOrThrow("professionSub");
          final int _cursorIndexOfRqsActualStatus = _cursor.getColumnIndexOrThrow("rqsActualStatus");
          final int _cursorIndexOfRqsAptitudeStatus = _cursor.getColumnIndexOrThrow("rqsAptitudeStatus");
          final int _cursorIndexOfIsVip = _cursor.getColumnIndexOrThrow("isVip");
          final int _cursorIndexOfIsFreeUser = _cursor.getColumnIndexOrThrow("isFreeUser");
          final int _cursorIndexOfIsOTO = _cursor.getColumnIndexOrThrow("isOTO");
          final int _cursorIndexOfSellMobile = _cursor.getColumnIndexOrThrow("sellMobile");
          final int _cursorIndexOfUserLeaderboard = _cursor.getColumnIndexOrThrow("userLeaderboard");
          final int _cursorIndexOfArchiveScore = _cursor.getColumnIndexOrThrow("archiveScore");
          final int _cursorIndexOfCustLevel = _cursor.getColumnIndexOrThrow("custLevel");
          final int _cursorIndexOfDeptFlag = _cursor.getColumnIndexOrThrow("deptFlag");
          final int _cursorIndexOfDeptName = _cursor.getColumnIndexOrThrow("deptName");
          final int _cursorIndexOfNeedFaceAuth = _cursor.getColumnIndexOrThrow("needFaceAuth");
          final int _cursorIndexOfZhiCheng = _cursor.getColumnIndexOrThrow("zhiCheng");
          final int _cursorIndexOfAdministratorLevel = _cursor.getColumnIndexOrThrow("administratorLevel");
          final int _cursorIndexOfPlusEndTime = _cursor.getColumnIndexOrThrow("plusEndTime");
          final int _cursorIndexOfPlusVip = _cursor.getColumnIndexOrThrow("plusVip");
          final int _cursorIndexOfFaceImageUrl = _cursor.getColumnIndexOrThrow("faceImageUrl");
          // These twelve lookups feed the correlation block, and the five after them feed the
          // custom server block.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfCompId = _cursor.getColumnIndexOrThrow("compId");
          final int _cursorIndexOfRegId = _cursor.getColumnIndexOrThrow("regId");
          final int _cursorIndexOfDeptId = _cursor.getColumnIndexOrThrow("deptId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfAreaId = _cursor.getColumnIndexOrThrow("areaId");
          final int _cursorIndexOfUserPosition = _cursor.getColumnIndexOrThrow("userPosition");
          final int _cursorIndexOfFddUserId = _cursor.getColumnIndexOrThrow("fddUserId");
          final int _cursorIndexOfOrganizationId = _cursor.getColumnIndexOrThrow("organizationId");
          final int _cursorIndexOfManageScopeIds = _cursor.getColumnIndexOrThrow("manageScopeIds");
          final int _cursorIndexOfPlatformId = _cursor.getColumnIndexOrThrow("platformId");
          final int _cursorIndexOfWarId = _cursor.getColumnIndexOrThrow("warId");
          final int _cursorIndexOfCustomFlag = _cursor.getColumnIndexOrThrow("customFlag");
          final int _cursorIndexOfCustomUrl = _cursor.getColumnIndexOrThrow("customUrl");
          final int _cursorIndexOfCustomHttpKey = _cursor.getColumnIndexOrThrow("customHttpKey");
          final int _cursorIndexOfCustomPublicKey = _cursor.getColumnIndexOrThrow("customPublicKey");
          final int _cursorIndexOfCustomDecodeKey = _cursor.getColumnIndexOrThrow("customDecodeKey");
          final ArchiveModel _result;
          // moveToFirst returns false on an empty result, which leads to a null result and an
          // empty Maybe.
          if(_cursor.moveToFirst()) {
            final UserCorrelationModel _tmpUserCorrelation;
            // The correlation object is built only if at least one of its twelve columns is
            // non-NULL; when all twelve are NULL it stays null. This mirrors the insert, which
            // writes all twelve as NULL for a missing correlation.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfCompId) && _cursor.isNull(_cursorIndexOfRegId) && _cursor.isNull(_cursorIndexOfDeptId) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfUserPosition) && _cursor.isNull(_cursorIndexOfFddUserId) && _cursor.isNull(_cursorIndexOfOrganizationId) && _cursor.isNull(_cursorIndexOfManageScopeIds) && _cursor.isNull(_cursorIndexOfPlatformId) && _cursor.isNull(_cursorIndexOfWarId))) {
              _tmpUserCorrelation = new UserCorrelationModel();
              final int _tmpUserId;
              // The id fields are read with getInt and stored as primitives, so the model can't
              // represent a NULL in these columns.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _tmpUserCorrelation.setUserId(_tmpUserId);
              final int _tmpCompId;
              _tmpCompId = _cursor.getInt(_cursorIndexOfCompId);
              _tmpUserCorrelation.setCompId(_tmpCompId);
              final int _tmpRegId;
              _tmpRegId = _cursor.getInt(_cursorIndexOfRegId);
              _tmpUserCorrelation.setRegId(_tmpRegId);
              final int _tmpDeptId;
              _tmpDeptId = _cursor.getInt(_cursorIndexOfDeptId);
              _tmpUserCorrelation.setDeptId(_tmpDeptId);
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _tmpUserCorrelation.setGroupId(_tmpGroupId);
              final int _tmpAreaId;
              _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
              _tmpUserCorrelation.setAreaId(_tmpAreaId);
              final String _tmpUserPosition;
              // Cursor.getString returns null for a NULL column, so string fields need no separate
              // null check.
              _tmpUserPosition = _cursor.getString(_cursorIndexOfUserPosition);
              _tmpUserCorrelation.setUserPosition(_tmpUserPosition);
              final String _tmpFddUserId;
              _tmpFddUserId = _cursor.getString(_cursorIndexOfFddUserId);
              _tmpUserCorrelation.setFddUserId(_tmpFddUserId);
              final String _tmpOrganizationId;
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
              _tmpUserCorrelation.setOrganizationId(_tmpOrganizationId);
              final String _tmpManageScopeIds;
              _tmpManageScopeIds = _cursor.getString(_cursorIndexOfManageScopeIds);
              _tmpUserCorrelation.setManageScopeIds(_tmpManageScopeIds);
              final int _tmpPlatformId;
              _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
              _tmpUserCorrelation.setPlatformId(_tmpPlatformId);
              final int _tmpWarId;
              _tmpWarId = _cursor.getInt(_cursorIndexOfWarId);
              _tmpUserCorrelation.setWarId(_tmpWarId);
            }  else  {
              _tmpUserCorrelation = null;
            }
            final CustomServerInfo _tmpCustomServerInfo;
            // CustomServerInfo follows the same rule over its five columns: it is null only when
            // all five are NULL, and otherwise built with whatever values are present.
            if (! (_cursor.isNull(_cursorIndexOfCustomFlag) && _cursor.isNull(_cursorIndexOfCustomUrl) && _cursor.isNull(_cursorIndexOfCustomHttpKey) && _cursor.isNull(_cursorIndexOfCustomPublicKey) && _cursor.isNull(_cursorIndexOfCustomDecodeKey))) {
              _tmpCustomServerInfo = new CustomServerInfo();
              final String _tmpCustomFlag;
              _tmpCustomFlag = _cursor.getString(_cursorIndexOfCustomFlag);
              _tmpCustomServerInfo.setCustomFlag(_tmpCustomFlag);
              final String _tmpCustomUrl;
              _tmpCustomUrl = _cursor.getString(_cursorIndexOfCustomUrl);
              _tmpCustomServerInfo.setCustomUrl(_tmpCustomUrl);
              final String _tmpCustomHttpKey;
              _tmpCustomHttpKey = _cursor.getString(_cursorIndexOfCustomHttpKey);
              _tmpCustomServerInfo.setCustomHttpKey(_tmpCustomHttpKey);
              final String _tmpCustomPublicKey;
              _tmpCustomPublicKey = _cursor.getString(_cursorIndexOfCustomPublicKey);
              _tmpCustomServerInfo.setCustomPublicKey(_tmpCustomPublicKey);
              final String _tmpCustomDecodeKey;
              _tmpCustomDecodeKey = _cursor.getString(_cursorIndexOfCustomDecodeKey);
              _tmpCustomServerInfo.setCustomDecodeKey(_tmpCustomDecodeKey);
            }  else  {
              _tmpCustomServerInfo = null;
            }
            // The two nested objects are resolved before the outer model is created and attached
            // only at the end.
            _result = new ArchiveModel();
            final int _tmpArchiveId;
            _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
            _result.setArchiveId(_tmpArchiveId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _result.setNickName(_tmpNickName);
            final String _tmpIdCard;
            _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
            _result.setIdCard(_tmpIdCard);
            final boolean _tmpGender;
            final int _tmp;
            // Any nonzero integer reads as true. For example, a stored 1 gives gender true and a
            // stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfGender);
            _tmpGender = _tmp != 0;
            _result.setGender(_tmpGender);
            final String _tmpUserMobile;
            _tmpUserMobile = _cursor.getString(_cursorIndexOfUserMobile);
            _result.setUserMobile(_tmpUserMobile);
            final String _tmpCompName;
            _tmpCompName = _cursor.getString(_cursorIndexOfCompName);
            _result.setCompName(_tmpCompName);
            final int _tmpProvinceId;
            _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            _result.setProvinceId(_tmpProvinceId);
            final int _tmpCityId;
            _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            _result.setCityId(_tmpCityId);
            final String _tmpServiceReg;
            _tmpServiceReg = _cursor.getString(_cursorIndexOfServiceReg);
            _result.setServiceReg(_tmpServiceReg);
            final String _tmpServiceZoneName;
            _tmpServiceZoneName = _cursor.getString(_cursorIndexOfServiceZoneName);
            _result.setServiceZoneName(_tmpServiceZoneName);
            final String _tmpServiceZoneIds;
            _tmpServiceZoneIds = _cursor.getString(_cursorIndexOfServiceZoneIds);
            _result.setServiceZoneIds(_tmpServiceZoneIds);
            final String _tmpIdcFrontPhoto;
            _tmpIdcFrontPhoto = _cursor.getString(_cursorIndexOfIdcFrontPhoto);
            _result.setIdcFrontPhoto(_tmpIdcFrontPhoto);
            final String _tmpRealNamePhoto;
            _tmpRealNamePhoto = _cursor.getString(_cursorIndexOfRealNamePhoto);
            _result.setRealNamePhoto(_tmpRealNamePhoto);
            final String _tmpRealNamePhysicsPhoto;
            _tmpRealNamePhysicsPhoto = _cursor.getString(_cursorIndexOfRealNamePhysicsPhoto);
            _result.setRealNamePhysicsPhoto(_tmpRealNamePhysicsPhoto);
            final String _tmpUserPhoto;
            _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            _result.setUserPhoto(_tmpUserPhoto);
            final String _tmpCardPhoto;
            _tmpCardPhoto = _cursor.getString(_cursorIndexOfCardPhoto);
            _result.setCardPhoto(_tmpCardPhoto);
            final String _tmpBbsPhoto;
            _tmpBbsPhoto = _cursor.getString(_cursorIndexOfBbsPhoto);
            _result.setBbsPhoto(_tmpBbsPhoto);
            final String _tmpShopInnerPhoto;
            _tmpShopInnerPhoto = _cursor.getString(_cursorIndexOfShopInnerPhoto);
            _result.setShopInnerPhoto(_tmpShopInnerPhoto);
            final String _tmpShopOuterPhoto;
            _tmpShopOuterPhoto = _cursor.getString(_cursorIndexOfShopOuterPhoto);
            _result.setShopOuterPhoto(_tmpShopOuterPhoto);
            final int _tmpUaId;
            _tmpUaId = _cursor.getInt(_cursorIndexOfUaId);
            _result.setUaId(_tmpUaId);
            final int _tmpUserRight;
            _tmpUserRight = _cursor.getInt(_cursorIndexOfUserRight);
            _result.setUserRight(_tmpUserRight);
            final boolean _tmpUserHonest;
            final int _tmp_1;
            // The remaining boolean columns are decoded the same way, each read through its own
            // temporary.
            _tmp_1 = _cursor.getInt(_cursorIndexOfUserHonest);
            _tmpUserHonest = _tmp_1 != 0;
            _result.setUserHonest(_tmpUserHonest);
            final boolean _tmpSuperUser;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSuperUser);
            _tmpSuperUser = _tmp_2 != 0;
            _result.setSuperUser(_tmpSuperUser);
            final String _tmpSendVipSrvEnd;
            _tmpSendVipSrvEnd = _cursor.getString(_cursorIndexOfSendVipSrvEnd);
            _result.setSendVipSrvEnd(_tmpSendVipSrvEnd);
            final String _tmpBuyVipSrvEnd;
            _tmpBuyVipSrvEnd = _cursor.getString(_cursorIndexOfBuyVipSrvEnd);
            _result.setBuyVipSrvEnd(_tmpBuyVipSrvEnd);
            final int _tmpSellCompId;
            _tmpSellCompId = _cursor.getInt(_cursorIndexOfSellCompId);
            _result.setSellCompId(_tmpSellCompId);
            final int _tmpSellId;
            _tmpSellId = _cursor.getInt(_cursorIndexOfSellId);
            _result.setSellId(_tmpSellId);
            final int _tmpUserEdition;
            _tmpUserEdition = _cursor.getInt(_cursorIndexOfUserEdition);
            _result.setUserEdition(_tmpUserEdition);
            final boolean _tmpAgreeTrueHouseRule;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAgreeTrueHouseRule);
            _tmpAgreeTrueHouseRule = _tmp_3 != 0;
            _result.setAgreeTrueHouseRule(_tmpAgreeTrueHouseRule);
            final boolean _tmpIsRegist;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRegist);
            _tmpIsRegist = _tmp_4 != 0;
            // The isRegist column is written by setRegist; here the setter name and the column
            // name differ.
            _result.setRegist(_tmpIsRegist);
            final String _tmpProfessionSub;
            _tmpProfessionSub = _cursor.getString(_cursorIndexOfProfessionSub);
            _result.setProfessionSub(_tmpProfessionSub);
            final String _tmpRqsActualStatus;
            _tmpRqsActualStatus = _cursor.getString(_cursorIndexOfRqsActualStatus);
            _result.setRqsActualStatus(_tmpRqsActualStatus);
            final String _tmpRqsAptitudeStatus;
            _tmpRqsAptitudeStatus = _cursor.getString(_cursorIndexOfRqsAptitudeStatus);
            _result.setRqsAptitudeStatus(_tmpRqsAptitudeStatus);
            final boolean _tmpIsVip;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsVip);
            _tmpIsVip = _tmp_5 != 0;
            _result.setVip(_tmpIsVip);
            final boolean _tmpIsFreeUser;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreeUser);
            _tmpIsFreeUser = _tmp_6 != 0;
            _result.setFreeUser(_tmpIsFreeUser);
            final boolean _tmpIsOTO;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsOTO);
            _tmpIsOTO = _tmp_7 != 0;
            _result.setOTO(_tmpIsOTO);
            final String _tmpSellMobile;
            _tmpSellMobile = _cursor.getString(_cursorIndexOfSellMobile);
            _result.setSellMobile(_tmpSellMobile);
            final boolean _tmpUserLeaderboard;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfUserLeaderboard);
            _tmpUserLeaderboard = _tmp_8 != 0;
            _result.setUserLeaderboard(_tmpUserLeaderboard);
            final double _tmpArchiveScore;
            // archiveScore is read back with getDouble to match the bindDouble used on insert.
            _tmpArchiveScore = _cursor.getDouble(_cursorIndexOfArchiveScore);
            _result.setArchiveScore(_tmpArchiveScore);
            final String _tmpCustLevel;
            _tmpCustLevel = _cursor.getString(_cursorIndexOfCustLevel);
            _result.setCustLevel(_tmpCustLevel);
            final boolean _tmpDeptFlag;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDeptFlag);
            _tmpDeptFlag = _tmp_9 != 0;
            _result.setDeptFlag(_tmpDeptFlag);
            final String _tmpDeptName;
            _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            _result.setDeptName(_tmpDeptName);
            final String _tmpNeedFaceAuth;
            _tmpNeedFaceAuth = _cursor.getString(_cursorIndexOfNeedFaceAuth);
            _result.setNeedFaceAuth(_tmpNeedFaceAuth);
            final Integer _tmpZhiCheng;
            // Only zhiCheng checks isNull before reading, because its field is a boxed Integer.
            // This keeps a stored NULL as null instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfZhiCheng)) {
              _tmpZhiCheng = null;
            } else {
              _tmpZhiCheng = _cursor.getInt(_cursorIndexOfZhiCheng);
            }
            _result.setZhiCheng(_tmpZhiCheng);
            final String _tmpAdministratorLevel;
            _tmpAdministratorLevel = _cursor.getString(_cursorIndexOfAdministratorLevel);
            _result.setAdministratorLevel(_tmpAdministratorLevel);
            final String _tmpPlusEndTime;
            _tmpPlusEndTime = _cursor.getString(_cursorIndexOfPlusEndTime);
            _result.setPlusEndTime(_tmpPlusEndTime);
            final String _tmpPlusVip;
            _tmpPlusVip = _cursor.getString(_cursorIndexOfPlusVip);
            _result.setPlusVip(_tmpPlusVip);
            final String _tmpFaceImageUrl;
            _tmpFaceImageUrl = _cursor.getString(_cursorIndexOfFaceImageUrl);
            _result.setFaceImageUrl(_tmpFaceImageUrl);
            // Either nested value may be null here, following the all-NULL rule above.
            _result.setUserCorrelation(_tmpUserCorrelation);
            _result.setCustomServerInfo(_tmpCustomServerInfo);
          } else {
            // A null result makes the Maybe complete without a value, so subscribers see
            // completion with no item rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether the mapping succeeds or throws partway
          // through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
