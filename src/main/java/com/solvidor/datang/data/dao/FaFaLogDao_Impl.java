/*
 * Persists FafaLogModel rows through a RoomDatabase. The constructor builds three statement
 * adapters once, and they map a model's six fields onto INSERT OR REPLACE, DELETE and UPDATE
 * statements that match rows by taskId. Each write method wraps one adapter call in its own
 * transaction. selectFaFaLogByTaskId binds both filter values as soon as it is called, but it runs
 * the query only when the returned Maybe is subscribed, and it copies every cursor row into a new
 * model.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class FaFaLogDao_Impl implements FaFaLogDao {
  // Database handle shared by every adapter and by the query; writes open transactions on it and
  // reads run their cursor against it.
  private final RoomDatabase __db;

  // Writes the whole model; with REPLACE, a row that clashes on a unique column is removed first,
  // so save acts as an upsert.
  private final EntityInsertionAdapter __insertionAdapterOfFafaLogModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFafaLogModel;

  // Rewrites all six columns of the row whose taskId equals the model's own taskId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFafaLogModel;

  public FaFaLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFafaLogModel = new EntityInsertionAdapter<FafaLogModel>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes bind indices 1 to 6 used below, so adding or moving a field
        // means changing both in step.
        return "INSERT OR REPLACE INTO `FafaLogModel`(`taskId`,`archiveID`,`taskState`,`taskStep`,`taskProgress`,`taskReport`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLogModel value) {
        // Nullable strings go through bindNull because bindString rejects null; taskState and
        // taskProgress are primitives and are bound as longs without a check.
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        stmt.bindLong(3, value.getTaskState());
        if (value.getTaskStep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskStep());
        }
        stmt.bindLong(5, value.getTaskProgress());
        if (value.getTaskReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskReport());
        }
      }
    };
    this.__deletionAdapterOfFafaLogModel = new EntityDeletionOrUpdateAdapter<FafaLogModel>(__db) {
      @Override
      public String createQuery() {
        // A null taskId binds NULL, and `taskId = NULL` is never true in SQL, so such a model
        // deletes nothing.
        return "DELETE FROM `FafaLogModel` WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLogModel value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
      }
    };
    this.__updateAdapterOfFafaLogModel = new EntityDeletionOrUpdateAdapter<FafaLogModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement rather than silently
        // skip the row.
        return "UPDATE OR ABORT `FafaLogModel` SET `taskId` = ?,`archiveID` = ?,`taskState` = ?,`taskStep` = ?,`taskProgress` = ?,`taskReport` = ? WHERE `taskId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLogModel value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        stmt.bindLong(3, value.getTaskState());
        if (value.getTaskStep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskStep());
        }
        stmt.bindLong(5, value.getTaskProgress());
        if (value.getTaskReport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskReport());
        }
        // Index 7 feeds the WHERE clause with the same taskId as index 1, so the key column is
        // rewritten with its current value; a model whose taskId is null matches no row and
        // updates nothing.
        if (value.getTaskId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskId());
        }
      }
    };
  }

  @Override
  public void save(FafaLogModel model) {
    // The order is begin, mark successful, end: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFafaLogModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFafaLogModel(FafaLogModel fafaLogModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFafaLogModel.handle(fafaLogModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FafaLogModel model) {
    __db.beginTransaction();
    try {
      // The affected row count from handle is not returned, so an update that matches no taskId
      // completes without any sign.
      __updateAdapterOfFafaLogModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FafaLogModel>> selectFaFaLogByTaskId(String archiveId, String taskId) {
    // Both conditions must match; passing null for either binds NULL, which equals nothing, so the
    // result is an empty list.
    final String _sql = "select  * from fafalogmodel where archiveID= ? and taskId= ? ";
    // Takes a pooled query object sized for two arguments; it is bound now, on the caller's
    // thread, and handed back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // fromCallable defers the query to subscription time and reruns it for each subscriber;
    // because call always returns a list, the Maybe emits a list, possibly empty, rather than
    // completing without a value.
    return Maybe.fromCallable(new Callable<List<FafaLogModel>>() {
      @Override
      public List<FafaLogModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once per run; getColumnIndexOrThrow fails the Maybe if
          // the result lacks one of these columns.
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfTaskState = _cursor.getColumnIndexOrThrow("taskState");
          final int _cursorIndexOfTaskStep = _cursor.getColumnIndexOrThrow("taskStep");
          final int _cursorIndexOfTaskProgress = _cursor.getColumnIndexOrThrow("taskProgress");
          final int _cursorIndexOfTaskReport = _cursor.getColumnIndexOrThrow("taskReport");
          // getCount sizes the list up front, so 3 matching rows give an initial capacity of 3.
          final List<FafaLogModel> _result = new ArrayList<FafaLogModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FafaLogModel _item;
            _item = new FafaLogModel();
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            final String _tmpArchiveID;
            _tmpArchiveID = _cursor.getString(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final int _tmpTaskState;
            // getInt reads a NULL taskState as 0, while the string columns come back as null.
            _tmpTaskState = _cursor.getInt(_cursorIndexOfTaskState);
            _item.setTaskState(_tmpTaskState);
            final String _tmpTaskStep;
            _tmpTaskStep = _cursor.getString(_cursorIndexOfTaskStep);
            _item.setTaskStep(_tmpTaskStep);
            final int _tmpTaskProgress;
            _tmpTaskProgress = _cursor.getInt(_cursorIndexOfTaskProgress);
            _item.setTaskProgress(_tmpTaskProgress);
            final String _tmpTaskReport;
            _tmpTaskReport = _cursor.getString(_cursorIndexOfTaskReport);
            _item.setTaskReport(_tmpTaskReport);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused by every subscription, so it goes back to the pool only
        // when this callable is garbage collected.
        _statement.release();
      }
    });
  }
}
