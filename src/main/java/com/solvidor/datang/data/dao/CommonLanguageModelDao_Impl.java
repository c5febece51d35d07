/*
 * Stores and reads rows of the TrackCommonLanguageModel table through one shared RoomDatabase.
 * Writes go through a single insertion adapter. Its prepared INSERT OR REPLACE statement binds
 * five string columns in a fixed order, and each call runs inside one transaction. Both reads
 * build a pooled query and bind any arguments up front. They return a Single that runs the query
 * only when subscribed and copies each cursor row into a new model.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.model.entity.TrackCommonLanguageModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class CommonLanguageModelDao_Impl implements CommonLanguageModelDao {
  // Database shared by the insert adapter and both queries; every transaction and cursor in this
  // class goes through it.
  private final RoomDatabase __db;

  // Holds the prepared insert statement, so repeated insertData calls reuse it instead of
  // compiling the SQL each time.
  private final EntityInsertionAdapter __insertionAdapterOfTrackCommonLanguageModel;

  public CommonLanguageModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackCommonLanguageModel = new EntityInsertionAdapter<TrackCommonLanguageModel>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are filled by position in bind below, so the column list here and
        // the index order there must change together.
        return "INSERT OR REPLACE INTO `TrackCommonLanguageModel`(`id`,`caseType`,`commonLanguage`,`trackTypeValue`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackCommonLanguageModel value) {
        // Each nullable field is stored as SQL NULL through bindNull instead of being handed to
        // bindString. For example, a model with a null updateTime binds index 5 as NULL and the
        // other four as text.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaseType());
        }
        if (value.getCommonLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommonLanguage());
        }
        if (value.getTrackTypeValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackTypeValue());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdateTime());
        }
      }
    };
  }

  @Override
  public void insertData(final TrackCommonLanguageModel... trackCommonLanguageModels) {
    // All models passed in one call are written inside one transaction, so a failure part way
    // leaves none of them stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackCommonLanguageModel.insert(trackCommonLanguageModels);
      // Marking success before endTransaction is what makes the finally block commit; if insert
      // throws, this line is skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TrackCommonLanguageModel>> getAllLanguages(String caseType,
      String trackTypeValue) {
    // Both filters use equality, so a null argument binds NULL and "caseType = NULL" matches no
    // row, giving an empty list rather than rows with a null caseType.
    final String _sql = "select*from  TrackCommonLanguageModel where caseType = ? and trackTypeValue = ?";
    // The pooled statement is sized for exactly two arguments, matching the two bindings that
    // follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (caseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseType);
    }
    _argIndex = 2;
    if (trackTypeValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackTypeValue);
    }
    // Nothing touches the database until subscription. The query then runs on the subscribing
    // thread, and each new subscription runs it again with the same bound arguments.
    return Single.fromCallable(new Callable<List<TrackCommonLanguageModel>>() {
      @Override
      public List<TrackCommonLanguageModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once before the loop; a missing column makes
          // getColumnIndexOrThrow throw, which the Single delivers as an error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfCommonLanguage = _cursor.getColumnIndexOrThrow("commonLanguage");
          final int _cursorIndexOfTrackTypeValue = _cursor.getColumnIndexOrThrow("trackTypeValue");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          // The list is presized to the row count; an empty result yields an empty list that is
          // emitted as a normal success.
          final List<TrackCommonLanguageModel> _result = new ArrayList<TrackCommonLanguageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackCommonLanguageModel _item;
            _item = new TrackCommonLanguageModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpCommonLanguage;
            _tmpCommonLanguage = _cursor.getString(_cursorIndexOfCommonLanguage);
            _item.setCommonLanguage(_tmpCommonLanguage);
            final String _tmpTrackTypeValue;
            _tmpTrackTypeValue = _cursor.getString(_cursorIndexOfTrackTypeValue);
            _item.setTrackTypeValue(_tmpTrackTypeValue);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage collected,
      // so it stays bound for every resubscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TrackCommonLanguageModel>> getAll() {
    // Same row mapping as getAllLanguages, but with no WHERE clause and no arguments, so every
    // stored row is returned.
    final String _sql = "select*from  TrackCommonLanguageModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TrackCommonLanguageModel>>() {
      @Override
      public List<TrackCommonLanguageModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfCommonLanguage = _cursor.getColumnIndexOrThrow("commonLanguage");
          final int _cursorIndexOfTrackTypeValue = _cursor.getColumnIndexOrThrow("trackTypeValue");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final List<TrackCommonLanguageModel> _result = new ArrayList<TrackCommonLanguageModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackCommonLanguageModel _item;
            _item = new TrackCommonLanguageModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpCommonLanguage;
            _tmpCommonLanguage = _cursor.getString(_cursorIndexOfCommonLanguage);
            _item.setCommonLanguage(_tmpCommonLanguage);
            final String _tmpTrackTypeValue;
            _tmpTrackTypeValue = _cursor.getString(_cursorIndexOfTrackTypeValue);
            _item.setTrackTypeValue(_tmpTrackTypeValue);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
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
}
