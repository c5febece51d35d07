/*
 * Stores, deletes and looks up TaskExamineModel rows in the taskExamineModel table for the
 * TaskExamineDao interface. The constructor builds two statement adapters on the shared
 * RoomDatabase: one writes all fourteen columns and the other deletes by id. Each write method
 * wraps its adapter call in a transaction. queryAll binds its two patterns up front and returns a
 * Single whose callable runs the query, maps every row into a new model and closes the cursor,
 * once per subscription.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.model.entity.TaskExamineModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class TaskExamineDao_Impl implements TaskExamineDao {
  /**
   * The database behind both adapters and the query; every method opens its transaction or cursor
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTaskExamineModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTaskExamineModel;

  public TaskExamineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskExamineModel = new EntityInsertionAdapter<TaskExamineModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a model whose id was never set is written without
        // an explicit id value. OR ABORT makes a conflicting row fail the statement instead of
        // replacing the stored one.
        return "INSERT OR ABORT INTO `taskExamineModel`(`id`,`messageUuid`,`auditId`,`auditSeq`,`auditType`,`auditTypeCn`,`auditTitle`,`auditExplain`,`creationTime`,`auditStatus`,`auditStatusCn`,`userPhoto`,`deptName`,`userName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskExamineModel value) {
        // Indexes follow the column list of the INSERT, from 1 for id through 14 for userName.
        // Each absent string is bound as SQL NULL because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getMessageUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageUuid());
        }
        if (value.getAuditId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuditId());
        }
        if (value.getAuditSeq() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuditSeq());
        }
        if (value.getAuditType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuditType());
        }
        if (value.getAuditTypeCn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuditTypeCn());
        }
        if (value.getAuditTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuditTitle());
        }
        if (value.getAuditExplain() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuditExplain());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreationTime());
        }
        if (value.getAuditStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuditStatus());
        }
        if (value.getAuditStatusCn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAuditStatusCn());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserPhoto());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeptName());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
      }
    };
    this.__deletionAdapterOfTaskExamineModel = new EntityDeletionOrUpdateAdapter<TaskExamineModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. The other fields of the passed model are ignored, and a
        // model whose id matches no row deletes nothing.
        return "DELETE FROM `taskExamineModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskExamineModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertTaskExamine(TaskExamineModel taskExamineModel) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back. The exception then reaches the caller with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskExamineModel.insert(taskExamineModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaskExamine(TaskExamineModel taskExamineModel) {
    __db.beginTransaction();
    try {
      // handle binds the model's id and runs the DELETE; if it throws, the same rollback applies
      // as for the insert.
      __deletionAdapterOfTaskExamineModel.handle(taskExamineModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TaskExamineModel>> queryAll(final String taskAuditId, final String taskAuditSeq) {
    // LIKE treats the arguments as patterns, so % and _ inside taskAuditId or taskAuditSeq act as
    // wildcards and ASCII letters match regardless of case. For example, an auditId of 'ab1'
    // matches the pattern 'AB%'. A null argument makes the comparison NULL, so that call returns
    // no rows.
    final String _sql = "select * from taskExamineModel  where auditId like ? and auditSeq like ?";
    // Arguments are bound here, once, on the calling thread, and every subscription to the
    // returned Single reuses this bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskAuditId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskAuditId);
    }
    _argIndex = 2;
    if (taskAuditSeq == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskAuditSeq);
    }
    // Nothing touches the database until subscription, and the query then runs on whichever thread
    // subscribes.
    return Single.fromCallable(new Callable<List<TaskExamineModel>>() {
      @Override
      public List<TaskExamineModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMessageUuid = _cursor.getColumnIndexOrThrow("messageUuid");
          final int _cursorIndexOfAuditId = _cursor.getColumnIndexOrThrow("auditId");
          final int _cursorIndexOfAuditSeq = _cursor.getColumnIndexOrThrow("auditSeq");
          final int _cursorIndexOfAuditType = _cursor.getColumnIndexOrThrow("auditType");
          final int _cursorIndexOfAuditTypeCn = _cursor.getColumnIndexOrThrow("auditTypeCn");
          final int _cursorIndexOfAuditTitle = _cursor.getColumnIndexOrThrow("auditTitle");
          final int _cursorIndexOfAuditExplain = _cursor.getColumnIndexOrThrow("auditExplain");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfAuditStatus = _cursor.getColumnIndexOrThrow("auditStatus");
          final int _cursorIndexOfAuditStatusCn = _cursor.getColumnIndexOrThrow("auditStatusCn");
          final int _cursorIndexOfUserPhoto = _cursor.getColumnIndexOrThrow("userPhoto");
          final int _cursorIndexOfDeptName = _cursor.getColumnIndexOrThrow("deptName");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          // The list is sized from the row count, and no matching row gives an empty list rather
          // than an error.
          final List<TaskExamineModel> _result = new ArrayList<TaskExamineModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskExamineModel _item;
            _item = new TaskExamineModel();
            final int _tmpId;
            // Every row gets a fresh model, with the id read as an int; NULL text columns come
            // back as null from getString.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMessageUuid;
            _tmpMessageUuid = _cursor.getString(_cursorIndexOfMessageUuid);
            _item.setMessageUuid(_tmpMessageUuid);
            final String _tmpAuditId;
            _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            _item.setAuditId(_tmpAuditId);
            final String _tmpAuditSeq;
            _tmpAuditSeq = _cursor.getString(_cursorIndexOfAuditSeq);
            _item.setAuditSeq(_tmpAuditSeq);
            final String _tmpAuditType;
            _tmpAuditType = _cursor.getString(_cursorIndexOfAuditType);
            _item.setAuditType(_tmpAuditType);
            final String _tmpAuditTypeCn;
            _tmpAuditTypeCn = _cursor.getString(_cursorIndexOfAuditTypeCn);
            _item.setAuditTypeCn(_tmpAuditTypeCn);
            final String _tmpAuditTitle;
            _tmpAuditTitle = _cursor.getString(_cursorIndexOfAuditTitle);
            _item.setAuditTitle(_tmpAuditTitle);
            final String _tmpAuditExplain;
            _tmpAuditExplain = _cursor.getString(_cursorIndexOfAuditExplain);
            _item.setAuditExplain(_tmpAuditExplain);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpAuditStatus;
            _tmpAuditStatus = _cursor.getString(_cursorIndexOfAuditStatus);
            _item.setAuditStatus(_tmpAuditStatus);
            final String _tmpAuditStatusCn;
            _tmpAuditStatusCn = _cursor.getString(_cursorIndexOfAuditStatusCn);
            _item.setAuditStatusCn(_tmpAuditStatusCn);
            final String _tmpUserPhoto;
            _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            _item.setUserPhoto(_tmpUserPhoto);
            final String _tmpDeptName;
            _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            _item.setDeptName(_tmpDeptName);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            _result.add(_item);
          }
          if(_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws, so a failed subscription leaves
          // no cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to RoomSQLiteQuery only when this callable is
        // garbage-collected, which keeps its bindings intact for repeated subscriptions.
        _statement.release();
      }
    });
  }
}
