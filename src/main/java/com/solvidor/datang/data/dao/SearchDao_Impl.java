/*
 * Implements SearchDao on a RoomDatabase. The constructor builds an insertion adapter and a shared
 * delete statement once, and every call reuses them. Each write runs inside a transaction that
 * commits only after setTransactionSuccessful is reached, so an exception in between rolls the
 * change back. getAll binds its argument immediately but wraps the cursor read in a Single
 * callable, so the query runs on subscription, on the subscriber's scheduler, and each row is
 * mapped column by column into a new SearchInfo.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.solvidor.datang.model.entity.SearchInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchDao_Impl implements SearchDao {
  private final RoomDatabase db;
  private final EntityInsertionAdapter insertionAdapterOfSearchInfo;
  private final SharedSQLiteStatement preparedStmtOfDelete;
  public SearchDao_Impl(RoomDatabase db) {
    this.db = db;
    // The adapter pairs the insert SQL with a bind routine, and each insert call binds one
    // SearchInfo into a compiled statement.
    this.insertionAdapterOfSearchInfo = new EntityInsertionAdapter<SearchInfo>(db) {
      @Override
      public String createQuery() {
        // The column order must match the bind indices 1 to 12 below. nullif(?, 0) stores a
        // buildId of 0 as SQL NULL and keeps any other value: 0 becomes NULL, while 57 stays 57.
        return "INSERT OR REPLACE INTO `SearchBuildHistory`(`archiveId`,`buildId`,`caseType`,`buildName`,`searchType`,`buildRegion`,`buildRound`,`regName`,`sectionId`,`sectionName`,`buildAddr`,`timestamp`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchInfo value) {
        // Primitive getters are bound directly. Each String field is checked first because
        // bindString rejects null, so a null field goes through bindNull instead.
        stmt.bindLong(1, value.getArchiveId());
        stmt.bindLong(2, value.getBuildId());
        stmt.bindLong(3, value.getCaseType());
        if (value.getBuildName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBuildName());
        }
        stmt.bindLong(5, value.getSearchType());
        if (value.getBuildRegion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBuildRegion());
        }
        if (value.getBuildRound() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBuildRound());
        }
        if (value.getRegName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRegName());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectionId());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSectionName());
        }
        if (value.getBuildAddr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBuildAddr());
        }
        // Index 12 is the last placeholder, matching timestamp in the column list.
        stmt.bindLong(12, value.getTimestamp());
      }
    };
    // acquire hands out this one compiled delete statement when it is free, so repeated deletes do
    // not recompile the SQL.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "delete from SearchBuildHistory where archiveId = ?";
      }
    };
  }

  @Override
  public void insertData(SearchInfo searchInfo) {
    db.beginTransaction();
    try {
      insertionAdapterOfSearchInfo.insert(searchInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(int archiveId) {
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement stmt = preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // Index 1 is the only placeholder in the delete SQL.
      int _argIndex = 1;
      stmt.bindLong(_argIndex, archiveId);
      // The number of rows removed is returned by this call but not used, so deleting an archive
      // with no history is not an error.
      stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDelete.release(stmt);
    }
  }

  @Override
  public Single<List<SearchInfo>> getAll(int archiveId) {
    // The query object comes from a pool sized for one argument, and archiveId is bound now. A
    // Single subscribed later still queries the id passed in at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select*from SearchBuildHistory where archiveId = ?  order by timestamp DESC ", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, archiveId);
    return Single.fromCallable(new Callable<List<SearchInfo>>() {
      @Override
      public List<SearchInfo> call() throws Exception {
        // The query runs on each subscription, so subscribing twice reads the table twice.
        final Cursor _cursor = db.query(_statement);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result lacks a column, and the Single then emits that error.
          final int _cursorIndexOfArchiveId = _cursor.getColumnIndexOrThrow("archiveId");
          final int _cursorIndexOfBuildId = _cursor.getColumnIndexOrThrow("buildId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
          final int _cursorIndexOfSearchType = _cursor.getColumnIndexOrThrow("searchType");
          final int _cursorIndexOfBuildRegion = _cursor.getColumnIndexOrThrow("buildRegion");
          final int _cursorIndexOfBuildRound = _cursor.getColumnIndexOrThrow("buildRound");
          final int _cursorIndexOfRegName = _cursor.getColumnIndexOrThrow("regName");
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("sectionId");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfBuildAddr = _cursor.getColumnIndexOrThrow("buildAddr");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          // The list is presized to the row count, so a result with no rows yields an empty list,
          // not an error.
          final List<SearchInfo> _result = new ArrayList<SearchInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchInfo _item;
            _item = new SearchInfo();
            final int _tmpArchiveId;
            _tmpArchiveId = _cursor.getInt(_cursorIndexOfArchiveId);
            _item.setArchiveId(_tmpArchiveId);
            final int _tmpBuildId;
            _tmpBuildId = _cursor.getInt(_cursorIndexOfBuildId);
            _item.setBuildId(_tmpBuildId);
            final int _tmpCaseType;
            _tmpCaseType = _cursor.getInt(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final int _tmpSearchType;
            _tmpSearchType = _cursor.getInt(_cursorIndexOfSearchType);
            _item.setSearchType(_tmpSearchType);
            final String _tmpBuildRegion;
            _tmpBuildRegion = _cursor.getString(_cursorIndexOfBuildRegion);
            _item.setBuildRegion(_tmpBuildRegion);
            final String _tmpBuildRound;
            _tmpBuildRound = _cursor.getString(_cursorIndexOfBuildRound);
            _item.setBuildRound(_tmpBuildRound);
            final String _tmpRegName;
            _tmpRegName = _cursor.getString(_cursorIndexOfRegName);
            _item.setRegName(_tmpRegName);
            final String _tmpSectionId;
            _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
            _item.setSectionId(_tmpSectionId);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final String _tmpBuildAddr;
            _tmpBuildAddr = _cursor.getString(_cursorIndexOfBuildAddr);
            _item.setBuildAddr(_tmpBuildAddr);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when mapping throws. The
          // pooled query object is released only in finalize, which keeps it bound for later
          // subscriptions.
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
