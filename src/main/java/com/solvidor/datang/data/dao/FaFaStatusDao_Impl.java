/*
 * Implements FaFaStatusDao on a RoomDatabase. An insertion adapter upserts a login status row with
 * its id, archive, site, credential and task fields, a deletion adapter removes a row by id, and
 * each write runs in its own transaction. The site lookup binds its two filter values at call
 * time, then reads the matching rows into new models only when the returned Maybe is subscribed.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.ui.module.fafun.model.FafaLoginStatusModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public class FaFaStatusDao_Impl implements FaFaStatusDao {
  // Shared by both adapters and the query; every write opens and closes a transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFafaLoginStatusModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFafaLoginStatusModel;

  public FaFaStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFafaLoginStatusModel = new EntityInsertionAdapter<FafaLoginStatusModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a model whose long id is still 0 is not
        // written with id 0; any other id is written as given and, under REPLACE, takes the place
        // of a conflicting row.
        return "INSERT OR REPLACE INTO `FafaLoginStatusModel`(`id`,`archiveID`,`siteID`,`username`,`password`,`taskID`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLoginStatusModel value) {
        // getId returns a primitive, so it is bound without a null check; the SQL, not this line,
        // maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getArchiveID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArchiveID());
        }
        if (value.getSiteID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteID());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getTaskID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskID());
        }
      }
    };
    this.__deletionAdapterOfFafaLoginStatusModel = new EntityDeletionOrUpdateAdapter<FafaLoginStatusModel>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone and applies no nullif, so a model with id 0 deletes the row
        // with id 0 if one exists.
        return "DELETE FROM `FafaLoginStatusModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FafaLoginStatusModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void save(FafaLoginStatusModel fafaLoginStatusModel) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFafaLoginStatusModel.insert(fafaLoginStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFafaLoginStatusModel(FafaLoginStatusModel fafaLoginStatusModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFafaLoginStatusModel.handle(fafaLoginStatusModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<FafaLoginStatusModel>> selectFaFaLoginInfoBySiteId(String archiveId,
      String siteId) {
    // A null archiveId or siteId binds NULL, which matches no row, so the Maybe then emits an
    // empty list.
    final String _sql = "select * from fafaloginstatusmodel where archiveID= ? and siteID=?";
    // Pooled two-argument statement; it keeps its bindings across subscriptions and is released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    _argIndex = 2;
    if (siteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteId);
    }
    // The query runs at subscription, again for every subscriber, and always yields a list, so
    // this Maybe never completes empty.
    return Maybe.fromCallable(new Callable<List<FafaLoginStatusModel>>() {
      @Override
      public List<FafaLoginStatusModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The lookup throws if the result lacks one of these six column names, and that surfaces
          // as an error on the Maybe.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfSiteID = _cursor.getColumnIndexOrThrow("siteID");
          final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final int _cursorIndexOfTaskID = _cursor.getColumnIndexOrThrow("taskID");
          final List<FafaLoginStatusModel> _result = new ArrayList<FafaLoginStatusModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FafaLoginStatusModel _item;
            _item = new FafaLoginStatusModel();
            final long _tmpId;
            // id is read as a long to match setId; a NULL id would read as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpArchiveID;
            _tmpArchiveID = _cursor.getString(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpSiteID;
            _tmpSiteID = _cursor.getString(_cursorIndexOfSiteID);
            _item.setSiteID(_tmpSiteID);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item.setTaskID(_tmpTaskID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failing setter does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the callable is collected, not after each run,
        // because later subscriptions reuse its bindings.
        _statement.release();
      }
    });
  }
}
