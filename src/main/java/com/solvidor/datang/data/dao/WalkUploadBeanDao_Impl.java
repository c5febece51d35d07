/*
 * Stores and reads walk-upload rows in the WalkUploadModel table through a Room database. The
 * constructor builds two reusable statement adapters, one for INSERT OR REPLACE and one for delete
 * by id. The add and clear methods run these inside one transaction per call. The two query
 * methods bind their filters at once and return a Maybe that reads the cursor into WalkUploadBean
 * objects only when subscribed. All methods share the one database handle passed to the
 * constructor.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class WalkUploadBeanDao_Impl implements WalkUploadBeanDao {
  /**
   * Shared handle used for transactions, adapter statements and queries; both adapters are built
   * against this same instance.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfWalkUploadBean;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWalkUploadBean;

  public WalkUploadBeanDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfWalkUploadBean = new EntityInsertionAdapter<WalkUploadBean>(db) {
      @Override
      public String createQuery() {
        // Columns are listed in the order bind fills them, so parameter 1 is id and 9 is
        // newVersionFlag. nullif turns an id of 0 into NULL, so a bean still at id 0 is stored
        // without an explicit id, while one with id 7 replaces any existing row it conflicts with.
        return "INSERT OR REPLACE INTO `WalkUploadModel`(`id`,`archiveId`,`wlakX`,`wlakY`,`stepNumber`,`stepLength`,`timeInterval`,`time`,`newVersionFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalkUploadBean value) {
        // Primitive values are bound directly; each nullable string below needs its own bindNull
        // branch, since bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getArchiveId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveId());
        }
        if (value.getWlakX() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWlakX());
        }
        if (value.getWlakY() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWlakY());
        }
        stmt.bindLong(5, value.getStepNumber());
        stmt.bindDouble(6, value.getStepLength());
        stmt.bindLong(7, value.getTimeInterval());
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        if (value.getNewVersionFlag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNewVersionFlag());
        }
      }
    };
    this.__deletionAdapterOfWalkUploadBean = new EntityDeletionOrUpdateAdapter<WalkUploadBean>(db) {
      @Override
      public String createQuery() {
        // Rows are matched only by id, so the other fields of the passed bean are ignored, and a
        // bean whose id matches no row deletes nothing.
        return "DELETE FROM `WalkUploadModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalkUploadBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void addWalkUploadBean(List<WalkUploadBean> walkUploadBean) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back, so the whole list is stored or none of it; e.g. a failure on the third of
    // five beans leaves none of the five.
    db.beginTransaction();
    try {
      __insertionAdapterOfWalkUploadBean.insert(walkUploadBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void addWalkUploadBean(WalkUploadBean walkUploadBean) {
    // Same begin, mark-successful, end order as the list overload, applied to a single bean.
    db.beginTransaction();
    try {
      __insertionAdapterOfWalkUploadBean.insert(walkUploadBean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearWalkUploadBean(List<WalkUploadBean> list) {
    db.beginTransaction();
    try {
      // Deletes each bean in turn by id within one transaction, so a failure part way undoes the
      // deletes already done in this call.
      __deletionAdapterOfWalkUploadBean.handleMultiple(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Maybe<List<WalkUploadBean>> getWalkUploadBeanList(String time, String archiveId) {
    // Both filters are plain equality; a null time or archiveId binds NULL, and since "= NULL" is
    // never true in SQL the list then comes back empty.
    final String _sql = "select * from WalkUploadModel where time = ? and archiveId=?";
    // The statement comes from a shared pool, sized for two arguments; it is handed back in
    // finalize below, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    _argIndex = 2;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    // Arguments are bound now, but the query runs only when the Maybe is subscribed, and runs
    // again on each subscription; the callable always returns a list, so with no matching row the
    // Maybe succeeds with an empty list rather than completing empty.
    return Maybe.fromCallable(new Callable<List<WalkUploadBean>>() {
      @Override
      public List<WalkUploadBean> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up once by name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
          final int _cursorIndexOfWlakX = _cursor.getColumnIndexOrThrow("wlakX");
          final int _cursorIndexOfWlakY = _cursor.getColumnIndexOrThrow("wlakY");
          final int _cursorIndexOfStepNumber = _cursor.getColumnIndexOrThrow("stepNumber");
          final int _cursorIndexOfStepLength = _cursor.getColumnIndexOrThrow("stepLength");
          final int _cursorIndexOfTimeInterval = _cursor.getColumnIndexOrThrow("timeInterval");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfNewVersionFlag = _cursor.getColumnIndexOrThrow("newVersionFlag");
          // Initial capacity is the row count, so the list does not grow while it fills.
          final List<WalkUploadBean> _result = new ArrayList<WalkUploadBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalkUploadBean _item;
            _item = new WalkUploadBean();
            final int _tmpId;
            // id is read as int and stepNumber as long, matching the types of their setters.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpArchiveId;
            _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
            _item.setArchiveId(_tmpArchiveId);
            final String _tmpWlakX;
            _tmpWlakX = _cursor.getString(_cursorIndexOfWlakX);
            _item.setWlakX(_tmpWlakX);
            final String _tmpWlakY;
            _tmpWlakY = _cursor.getString(_cursorIndexOfWlakY);
            _item.setWlakY(_tmpWlakY);
            final long _tmpStepNumber;
            _tmpStepNumber = _cursor.getLong(_cursorIndexOfStepNumber);
            _item.setStepNumber(_tmpStepNumber);
            final double _tmpStepLength;
            _tmpStepLength = _cursor.getDouble(_cursorIndexOfStepLength);
            _item.setStepLength(_tmpStepLength);
            final int _tmpTimeInterval;
            _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
            _item.setTimeInterval(_tmpTimeInterval);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpNewVersionFlag;
            _tmpNewVersionFlag = _cursor.getString(_cursorIndexOfNewVersionFlag);
            _item.setNewVersionFlag(_tmpNewVersionFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage-collected, so it stays
        // bound for repeated subscriptions until then.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<WalkUploadBean>> getWalkUploadBeanList(String archiveId) {
    // Same as the two-argument query but filtered on archiveId alone, so rows of every time value
    // are returned.
    final String _sql = "select * from WalkUploadModel where archiveId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    // Maps rows exactly as the two-argument version does; a column change must be made in both
    // mappers.
    return Maybe.fromCallable(new Callable<List<WalkUploadBean>>() {
      @Override
      public List<WalkUploadBean> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
          final int _cursorIndexOfWlakX = _cursor.getColumnIndexOrThrow("wlakX");
          final int _cursorIndexOfWlakY = _cursor.getColumnIndexOrThrow("wlakY");
          final int _cursorIndexOfStepNumber = _cursor.getColumnIndexOrThrow("stepNumber");
          final int _cursorIndexOfStepLength = _cursor.getColumnIndexOrThrow("stepLength");
          final int _cursorIndexOfTimeInterval = _cursor.getColumnIndexOrThrow("timeInterval");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfNewVersionFlag = _cursor.getColumnIndexOrThrow("newVersionFlag");
          final List<WalkUploadBean> _result = new ArrayList<WalkUploadBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WalkUploadBean _item;
            _item = new WalkUploadBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpArchiveId;
            _tmpArchiveId = _cursor.getString(_cursorIndexOfArchiveId);
            _item.setArchiveId(_tmpArchiveId);
            final String _tmpWlakX;
            _tmpWlakX = _cursor.getString(_cursorIndexOfWlakX);
            _item.setWlakX(_tmpWlakX);
            final String _tmpWlakY;
            _tmpWlakY = _cursor.getString(_cursorIndexOfWlakY);
            _item.setWlakY(_tmpWlakY);
            final long _tmpStepNumber;
            _tmpStepNumber = _cursor.getLong(_cursorIndexOfStepNumber);
            _item.setStepNumber(_tmpStepNumber);
            final double _tmpStepLength;
            _tmpStepLength = _cursor.getDouble(_cursorIndexOfStepLength);
            _item.setStepLength(_tmpStepLength);
            final int _tmpTimeInterval;
            _tmpTimeInterval = _cursor.getInt(_cursorIndexOfTimeInterval);
            _item.setTimeInterval(_tmpTimeInterval);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpNewVersionFlag;
            _tmpNewVersionFlag = _cursor.getString(_cursorIndexOfNewVersionFlag);
            _item.setNewVersionFlag(_tmpNewVersionFlag);
            _result.add(_item);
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
}
