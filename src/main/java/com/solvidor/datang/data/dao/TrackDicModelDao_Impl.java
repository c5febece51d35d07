/*
 * Writes and reads TrackDicModel rows for the TrackDicModelDao interface on one shared
 * RoomDatabase. insertData binds the seven columns of each model into a replacing INSERT inside
 * one transaction. getAllTags filters by case type and track type and leaves out rows marked
 * deleted. getAllTagsCn builds an IN list sized to the ids given. Both queries bind their
 * arguments at call time and return a Single that runs the query, maps each row to a new model and
 * closes its cursor on every subscription.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.solvidor.datang.model.entity.TrackDicModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class TrackDicModelDao_Impl implements TrackDicModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfTrackDicModel;

  public TrackDicModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackDicModel = new EntityInsertionAdapter<TrackDicModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any stored row that conflicts on a primary or unique key and then
        // writes the new one. Inserting a tag whose key already exists therefore overwrites it
        // rather than failing.
        return "INSERT OR REPLACE INTO `TrackDicModel`(`tagId`,`caseType`,`score`,`tagMsg`,`trackTypeValue`,`updateTime`,`isDel`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackDicModel value) {
        // Bind order follows the column list, from tagId at 1 through isDel at 7. A null field is
        // written as SQL NULL because bindString rejects null.
        if (value.getTagId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTagId());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaseType());
        }
        if (value.getScore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScore());
        }
        if (value.getTagMsg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTagMsg());
        }
        if (value.getTrackTypeValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrackTypeValue());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateTime());
        }
        if (value.getIsDel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsDel());
        }
      }
    };
  }

  @Override
  public void insertData(TrackDicModel... trackDicModel) {
    // All models passed in one call share this transaction, so if any insert throws, none of them
    // are kept. An empty argument list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackDicModel.insert(trackDicModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<TrackDicModel>> getAllTags(final String caseType,
      final String trackTypeValue) {
    // With =, a null caseType or trackTypeValue compares as NULL and matches no row. isDel != '1'
    // also drops rows whose isDel is NULL, since NULL != '1' is not true. Only rows with a
    // non-null isDel other than '1' pass.
    final String _sql = "select*from  TrackDicModel where caseType = ? and trackTypeValue = ? and isDel != '1'";
    // The two placeholders are bound below, caseType first and trackTypeValue second. The
    // interface marks caseType non-null, but a null still binds here as NULL.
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
    // Every subscription reuses the bound statement, and the query runs on the subscribing thread.
    return Single.fromCallable(new Callable<List<TrackDicModel>>() {
      @Override
      public List<TrackDicModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are resolved by name once per query; a missing column throws before
          // any row is mapped.
          final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("tagId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfTagMsg = _cursor.getColumnIndexOrThrow("tagMsg");
          final int _cursorIndexOfTrackTypeValue = _cursor.getColumnIndexOrThrow("trackTypeValue");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          // No matching row yields an empty list.
          final List<TrackDicModel> _result = new ArrayList<TrackDicModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackDicModel _item;
            _item = new TrackDicModel();
            final String _tmpTagId;
            _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            _item.setTagId(_tmpTagId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpTagMsg;
            _tmpTagMsg = _cursor.getString(_cursorIndexOfTagMsg);
            _item.setTagMsg(_tmpTagMsg);
            final String _tmpTrackTypeValue;
            _tmpTrackTypeValue = _cursor.getString(_cursorIndexOfTrackTypeValue);
            _item.setTrackTypeValue(_tmpTrackTypeValue);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpIsDel;
            _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            _item.setIsDel(_tmpIsDel);
            _result.add(_item);
          }
          if(_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query returns to RoomSQLiteQuery only when this callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<TrackDicModel>> getAllTagsCn(final String... tagIds) {
    // The SQL text depends on how many ids are passed, so it is built on each call. With three ids
    // the placeholders give 'tagId in(?,?,?)', and the statement is acquired with 3 arguments.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select*from  TrackDicModel where  tagId in(");
    // tagIds.length throws NullPointerException if the varargs array itself is null.
    final int _inputSize = tagIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids bind to positions 1 to n in array order, and a null id binds NULL, which IN never
    // matches. Duplicate ids do not duplicate result rows, because IN tests each row once.
    for (String _item : tagIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return Single.fromCallable(new Callable<List<TrackDicModel>>() {
      @Override
      public List<TrackDicModel> call() throws Exception {
        // Rows are mapped the same way as in getAllTags. The query has no ORDER BY, so rows need
        // not come back in the order of tagIds.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTagId = _cursor.getColumnIndexOrThrow("tagId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfTagMsg = _cursor.getColumnIndexOrThrow("tagMsg");
          final int _cursorIndexOfTrackTypeValue = _cursor.getColumnIndexOrThrow("trackTypeValue");
          final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("updateTime");
          final int _cursorIndexOfIsDel = _cursor.getColumnIndexOrThrow("isDel");
          final List<TrackDicModel> _result = new ArrayList<TrackDicModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackDicModel _item;
            _item = new TrackDicModel();
            final String _tmpTagId;
            _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
            _item.setTagId(_tmpTagId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpScore;
            _tmpScore = _cursor.getString(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final String _tmpTagMsg;
            _tmpTagMsg = _cursor.getString(_cursorIndexOfTagMsg);
            _item.setTagMsg(_tmpTagMsg);
            final String _tmpTrackTypeValue;
            _tmpTrackTypeValue = _cursor.getString(_cursorIndexOfTrackTypeValue);
            _item.setTrackTypeValue(_tmpTrackTypeValue);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpIsDel;
            _tmpIsDel = _cursor.getString(_cursorIndexOfIsDel);
            _item.setIsDel(_tmpIsDel);
            _result.add(_item);
          }
          if(_result == null) {
            throw new android.arch.persistence.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, so repeated
        // subscriptions keep the bound ids.
        _statement.release();
      }
    });
  }
}
