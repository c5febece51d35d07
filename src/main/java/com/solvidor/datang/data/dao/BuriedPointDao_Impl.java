/*
 * Implements BuriedPointDao over a RoomDatabase. The constructor builds two adapters once: one
 * holds an INSERT OR REPLACE statement over twenty columns, the other deletes by id. The two write
 * methods reuse these adapters inside a transaction, so a whole batch commits or rolls back
 * together. getBuriedPointList returns a Single whose callable runs the SELECT on each
 * subscription and copies every cursor row into a new BuriedPointModel.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.buriedpoint.model.BuriedPointModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class BuriedPointDao_Impl implements BuriedPointDao {
  // The one database that both adapters and the read query run against.
  private final RoomDatabase __db;

  // Holds the insert statement and its binding rule; insert binds and executes it once per model.
  private final EntityInsertionAdapter __insertionAdapterOfBuriedPointModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBuriedPointModel;

  public BuriedPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuriedPointModel = new EntityInsertionAdapter<BuriedPointModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new model with id 0 lets the database pick the
        // id. The placeholder order must stay in step with the bind indices 1 to 20 below, so a
        // column added here needs a matching bind call.
        return "INSERT OR REPLACE INTO `BuriedPointModel`(`id`,`UID`,`uty`,`sid`,`curId`,`preId`,`ety`,`deviceType`,`osVersion`,`operTime`,`packageSrc`,`appVersion`,`stayTime`,`netType`,`appId`,`extJson`,`lat`,`lng`,`pfm`,`cityId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuriedPointModel value) {
        stmt.bindLong(1, value.getId());
        // bindString rejects null, so each nullable String column is bound with bindNull when
        // empty; the same pattern repeats for every String field.
        if (value.getUID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUID());
        }
        // uty, operTime and appId come from primitives, so they are bound directly and are never
        // NULL.
        stmt.bindLong(3, value.getUty());
        if (value.getSid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSid());
        }
        if (value.getCurId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurId());
        }
        if (value.getPreId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPreId());
        }
        // ety is a boxed Integer, so null stays SQL NULL instead of becoming 0.
        if (value.getEty() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEty());
        }
        if (value.getDeviceType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceType());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOsVersion());
        }
        stmt.bindLong(10, value.getOperTime());
        if (value.getPackageSrc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageSrc());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAppVersion());
        }
        if (value.getStayTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStayTime());
        }
        if (value.getNetType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNetType());
        }
        stmt.bindLong(15, value.getAppId());
        if (value.getExtJson() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtJson());
        }
        if (value.getLat() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLng());
        }
        if (value.getPfm() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPfm());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCityId());
        }
      }
    };
    // Deletion matches on id alone; the model's other fields are ignored.
    this.__deletionAdapterOfBuriedPointModel = new EntityDeletionOrUpdateAdapter<BuriedPointModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BuriedPointModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuriedPointModel value) {
        // A model with id 7 deletes the row with id 7. A model whose id is still 0 matches a row
        // only if one was stored under 0, and the nullif in the insert prevents that.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertBuriedPoint(BuriedPointModel... buriedPointModel) {
    // If inserting any model throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the whole batch back; an empty array commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBuriedPointModel.insert(buriedPointModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBuredPoint(List<BuriedPointModel> buredPointModels) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per model; a model with no matching row affects
      // nothing and raises no error.
      __deletionAdapterOfBuriedPointModel.handleMultiple(buredPointModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<BuriedPointModel>> getBuriedPointList() {
    final String _sql = "select * from BuriedPointModel";
    // The pooled statement takes no arguments and is returned to the pool only in finalize below,
    // not after each call, so the Single can be subscribed again and each subscription reruns the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscribing thread; Room
    // rejects main-thread queries unless they are allowed when the database is built.
    return Single.fromCallable(new Callable<List<BuriedPointModel>>() {
      @Override
      public List<BuriedPointModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name once, before the loop, so the order of select * does not
          // matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("UID");
          final int _cursorIndexOfUty = _cursor.getColumnIndexOrThrow("uty");
          final int _cursorIndexOfSid = _cursor.getColumnIndexOrThrow("sid");
          final int _cursorIndexOfCurId = _cursor.getColumnIndexOrThrow("curId");
          final int _cursorIndexOfPreId = _cursor.getColumnIndexOrThrow("preId");
          final int _cursorIndexOfEty = _cursor.getColumnIndexOrThrow("ety");
          final int _cursorIndexOfDeviceType = _cursor.getColumnIndexOrThrow("deviceType");
          final int _cursorIndexOfOsVersion = _cursor.getColumnIndexOrThrow("osVersion");
          final int _cursorIndexOfOperTime = _cursor.getColumnIndexOrThrow("operTime");
          final int _cursorIndexOfPackageSrc = _cursor.getColumnIndexOrThrow("packageSrc");
          final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
          final int _cursorIndexOfStayTime = _cursor.getColumnIndexOrThrow("stayTime");
          final int _cursorIndexOfNetType = _cursor.getColumnIndexOrThrow("netType");
          final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("appId");
          final int _cursorIndexOfExtJson = _cursor.getColumnIndexOrThrow("extJson");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
          final int _cursorIndexOfPfm = _cursor.getColumnIndexOrThrow("pfm");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          // Presized to the row count; an empty table produces an empty list, not an error.
          final List<BuriedPointModel> _result = new ArrayList<BuriedPointModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BuriedPointModel _item;
            _item = new BuriedPointModel();
            final int _tmpId;
            // Primitive fields read NULL as 0; only ety below checks isNull.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUID;
            _tmpUID = _cursor.getString(_cursorIndexOfUID);
            _item.setUID(_tmpUID);
            final int _tmpUty;
            _tmpUty = _cursor.getInt(_cursorIndexOfUty);
            _item.setUty(_tmpUty);
            final String _tmpSid;
            _tmpSid = _cursor.getString(_cursorIndexOfSid);
            _item.setSid(_tmpSid);
            final String _tmpCurId;
            _tmpCurId = _cursor.getString(_cursorIndexOfCurId);
            _item.setCurId(_tmpCurId);
            final String _tmpPreId;
            _tmpPreId = _cursor.getString(_cursorIndexOfPreId);
            _item.setPreId(_tmpPreId);
            final Integer _tmpEty;
            // Keeps NULL as null for the boxed field rather than letting getInt return 0.
            if (_cursor.isNull(_cursorIndexOfEty)) {
              _tmpEty = null;
            } else {
              _tmpEty = _cursor.getInt(_cursorIndexOfEty);
            }
            _item.setEty(_tmpEty);
            final String _tmpDeviceType;
            _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
            _item.setDeviceType(_tmpDeviceType);
            final String _tmpOsVersion;
            _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            _item.setOsVersion(_tmpOsVersion);
            final long _tmpOperTime;
            // Read with getLong so the full long stored by bindLong comes back unchanged.
            _tmpOperTime = _cursor.getLong(_cursorIndexOfOperTime);
            _item.setOperTime(_tmpOperTime);
            final String _tmpPackageSrc;
            _tmpPackageSrc = _cursor.getString(_cursorIndexOfPackageSrc);
            _item.setPackageSrc(_tmpPackageSrc);
            final String _tmpAppVersion;
            _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            _item.setAppVersion(_tmpAppVersion);
            final String _tmpStayTime;
            _tmpStayTime = _cursor.getString(_cursorIndexOfStayTime);
            _item.setStayTime(_tmpStayTime);
            final String _tmpNetType;
            _tmpNetType = _cursor.getString(_cursorIndexOfNetType);
            _item.setNetType(_tmpNetType);
            final int _tmpAppId;
            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            _item.setAppId(_tmpAppId);
            final String _tmpExtJson;
            _tmpExtJson = _cursor.getString(_cursorIndexOfExtJson);
            _item.setExtJson(_tmpExtJson);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final String _tmpPfm;
            _tmpPfm = _cursor.getString(_cursorIndexOfPfm);
            _item.setPfm(_tmpPfm);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
