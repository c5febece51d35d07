/*
 * Implements IKnownQuestionDao on a RoomDatabase. An insertion adapter upserts question rows, a
 * shared prepared statement empties the table, and getAll reads every row back into new models
 * when its Maybe is subscribed. Each write runs in its own transaction, and the anonymous flag is
 * stored as the integer 1 or 0 and read back as a boolean.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class IKnownQuestionDao_Impl implements IKnownQuestionDao {
  private final RoomDatabase __db;

  // Reused for every save; maps nine model fields onto the INSERT OR REPLACE below.
  private final EntityInsertionAdapter __insertionAdapterOfIKnownQuestionModel;

  // Compiled once and lent out for each call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public IKnownQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIKnownQuestionModel = new EntityInsertionAdapter<IKnownQuestionModel>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 9 follow this column list, so reordering the columns means
        // reordering the bind calls too.
        return "INSERT OR REPLACE INTO `IKnownQuestionModel`(`answerCount`,`questionId`,`title`,`anonymous`,`body`,`creationTime`,`questionPic`,`shareUrl`,`answerPic`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IKnownQuestionModel value) {
        // answerCount and questionId are primitives bound directly, so they are never stored as
        // NULL.
        stmt.bindLong(1, value.getAnswerCount());
        stmt.bindLong(2, value.getQuestionId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final int _tmp;
        // SQLite has no boolean storage type, so true is stored as 1 and false as 0, and getAll
        // turns the value back with != 0.
        _tmp = value.isAnonymous() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getCreationTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreationTime());
        }
        if (value.getQuestionPic() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuestionPic());
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getShareUrl());
        }
        if (value.getAnswerPic() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAnswerPic());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from iknownquestionmodel";
        return _query;
      }
    };
  }

  @Override
  public void save(IKnownQuestionModel... iKnownQuestionModels) {
    __db.beginTransaction();
    try {
      // All models go in within one transaction: if the third of five fails, the first two are
      // rolled back too; with no arguments, the transaction commits with nothing written.
      __insertionAdapterOfIKnownQuestionModel.insert(iKnownQuestionModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    // Acquired before the transaction begins and released in finally after it ends, so the
    // statement returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; running this on an already empty table changes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public Maybe<List<IKnownQuestionModel>> getAll() {
    final String _sql = "select * from iknownquestionmodel";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Deferred until subscription and rerun for each subscriber; the list may be empty but is
    // never null, so the Maybe always emits a value.
    return Maybe.fromCallable(new Callable<List<IKnownQuestionModel>>() {
      @Override
      public List<IKnownQuestionModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAnswerCount = _cursor.getColumnIndexOrThrow("answerCount");
          final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfAnonymous = _cursor.getColumnIndexOrThrow("anonymous");
          final int _cursorIndexOfBody = _cursor.getColumnIndexOrThrow("body");
          final int _cursorIndexOfCreationTime = _cursor.getColumnIndexOrThrow("creationTime");
          final int _cursorIndexOfQuestionPic = _cursor.getColumnIndexOrThrow("questionPic");
          final int _cursorIndexOfShareUrl = _cursor.getColumnIndexOrThrow("shareUrl");
          final int _cursorIndexOfAnswerPic = _cursor.getColumnIndexOrThrow("answerPic");
          // Capacity from getCount avoids regrowth, so 20 rows give an initial capacity of 20.
          final List<IKnownQuestionModel> _result = new ArrayList<IKnownQuestionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IKnownQuestionModel _item;
            _item = new IKnownQuestionModel();
            final int _tmpAnswerCount;
            _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
            _item.setAnswerCount(_tmpAnswerCount);
            final int _tmpQuestionId;
            // The int from getQuestionId was widened to a long on write and is read back here as
            // an int.
            _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            _item.setQuestionId(_tmpQuestionId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final boolean _tmpAnonymous;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAnonymous);
            // Any nonzero stored value, not only 1, reads back as true, and a NULL reads as 0 and
            // so as false.
            _tmpAnonymous = _tmp != 0;
            _item.setAnonymous(_tmpAnonymous);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final String _tmpCreationTime;
            _tmpCreationTime = _cursor.getString(_cursorIndexOfCreationTime);
            _item.setCreationTime(_tmpCreationTime);
            final String _tmpQuestionPic;
            _tmpQuestionPic = _cursor.getString(_cursorIndexOfQuestionPic);
            _item.setQuestionPic(_tmpQuestionPic);
            final String _tmpShareUrl;
            _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            _item.setShareUrl(_tmpShareUrl);
            final String _tmpAnswerPic;
            _tmpAnswerPic = _cursor.getString(_cursorIndexOfAnswerPic);
            _item.setAnswerPic(_tmpAnswerPic);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to the pool only when the callable is collected, because every
        // subscription reuses the same statement.
        _statement.release();
      }
    });
  }
}
