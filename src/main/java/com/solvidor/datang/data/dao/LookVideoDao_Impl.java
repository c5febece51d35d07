/*
 * Stores LookVideoModel rows in a Room-managed SQLite table and reads them back as lists. The
 * save, delete and update methods run on the caller's thread, each inside its own transaction.
 * They write through three statement adapters that the constructor builds once and that bind the
 * model's getters in a fixed column order. The read methods bind their arguments into a pooled
 * RoomSQLiteQuery when called and return an RxJava Single. That Single runs the query only on
 * subscription, copies each cursor row field by field into a new LookVideoModel, and closes the
 * cursor. Every read sorts by timestamp, newest first, and the lookups limited to one row still
 * return a list.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.solvidor.datang.model.entity.LookVideoModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the LookVideoDao contract. The three adapter fields are final and are set up once per
 * instance, so the SQL text for each kind of write is defined in one place, in the constructor.
 */
public class LookVideoDao_Impl implements LookVideoDao {
  /**
   * Database handle used by all three adapters and all five queries. The transactions opened on it
   * in save, delete and update wrap the adapter calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole model with INSERT OR REPLACE. Only save uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLookVideoModel;

  /**
   * Removes a row matched by id alone. Only delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLookVideoModel;

  /**
   * Rewrites every column of the row whose id equals the model's id. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLookVideoModel;

  /**
   * Ties all three adapters to the given database, so writes go to the same database that the
   * queries read from.
   */
  public LookVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLookVideoModel = new EntityInsertionAdapter<LookVideoModel>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so a model whose id is 0 is written with
        // a NULL id instead of 0, while a nonzero id is stored as given. OR REPLACE means that a
        // row clashing on a key or unique column is replaced instead of raising an error. For
        // example, if id is the key, saving a model with id 7 twice leaves one row holding the
        // later values.
        return "INSERT OR REPLACE INTO `LookVideoModel`(`id`,`houseId`,`videoType`,`archiveID`,`name`,`locationDes`,`houseName`,`houseNo`,`caseType`,`videoId`,`timestamp`,`path`,`url`,`imgpath`,`lon`,`lat`,`videoShootingTime`,`userName`,`narratorUid`,`narratorName`,`isNarrator`,`uuId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookVideoModel value) {
        // Placeholders are numbered from 1 in the same order as the column list in createQuery.
        // Adding, removing or reordering a column means shifting every index after it, both here
        // and in the update adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHouseId());
        stmt.bindLong(3, value.getVideoType());
        stmt.bindLong(4, value.getArchiveID());
        // Text fields may be null. They are bound as SQL NULL explicitly because bindString
        // rejects a null value.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLocationDes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDes());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouseName());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseNo());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCaseType());
        }
        // videoId and timestamp are bound as integers with no null branch, like the four numeric
        // columns before them.
        stmt.bindLong(10, value.getVideoId());
        stmt.bindLong(11, value.getTimestamp());
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getImgpath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgpath());
        }
        if (value.getLon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLat());
        }
        if (value.getVideoShootingTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideoShootingTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserName());
        }
        if (value.getNarratorUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNarratorUid());
        }
        if (value.getNarratorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNarratorName());
        }
        if (value.getIsNarrator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsNarrator());
        }
        // uuId fills the 22nd and last placeholder, so the insert binds exactly as many values as
        // it names columns.
        if (value.getUuId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuId());
        }
      }
    };
    // Only the id is bound, so every other field of the passed model is ignored. A model whose id
    // matches no row deletes nothing.
    this.__deletionAdapterOfLookVideoModel = new EntityDeletionOrUpdateAdapter<LookVideoModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LookVideoModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookVideoModel value) {
        // For a model with id 42 this runs DELETE … WHERE id = 42, whatever its other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLookVideoModel = new EntityDeletionOrUpdateAdapter<LookVideoModel>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation aborts this statement and throws. The
        // exception escapes update before the transaction is marked successful, so the change is
        // rolled back. The SET list writes id back to its own value, so the key itself does not
        // move.
        return "UPDATE OR ABORT `LookVideoModel` SET `id` = ?,`houseId` = ?,`videoType` = ?,`archiveID` = ?,`name` = ?,`locationDes` = ?,`houseName` = ?,`houseNo` = ?,`caseType` = ?,`videoId` = ?,`timestamp` = ?,`path` = ?,`url` = ?,`imgpath` = ?,`lon` = ?,`lat` = ?,`videoShootingTime` = ?,`userName` = ?,`narratorUid` = ?,`narratorName` = ?,`isNarrator` = ?,`uuId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LookVideoModel value) {
        // Indices 1 to 22 fill the SET list in the same order, and with the same null handling, as
        // the insert adapter.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getHouseId());
        stmt.bindLong(3, value.getVideoType());
        stmt.bindLong(4, value.getArchiveID());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getLocationDes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocationDes());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHouseName());
        }
        if (value.getHouseNo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseNo());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCaseType());
        }
        stmt.bindLong(10, value.getVideoId());
        stmt.bindLong(11, value.getTimestamp());
        if (value.getPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUrl());
        }
        if (value.getImgpath() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImgpath());
        }
        if (value.getLon() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLon());
        }
        if (value.getLat() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLat());
        }
        if (value.getVideoShootingTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getVideoShootingTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserName());
        }
        if (value.getNarratorUid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNarratorUid());
        }
        if (value.getNarratorName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNarratorName());
        }
        if (value.getIsNarrator() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIsNarrator());
        }
        if (value.getUuId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUuId());
        }
        // Index 23 feeds the WHERE clause. With id 7, the value 7 goes to both index 1 and index
        // 23, so row 7 is rewritten in place. If no row has id 7, nothing changes and no error is
        // raised.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  /**
   * Inserts or replaces one model. setTransactionSuccessful is reached only if insert returns
   * normally. An exception skips it, and endTransaction then rolls the write back.
   */
  @Override
  public void save(LookVideoModel lookVideoModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLookVideoModel.insert(lookVideoModel);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on both paths, committing only
      // when it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id equals the model's id, in its own transaction. handle returns the
   * number of affected rows, which is dropped here, so the caller cannot tell whether a row
   * existed.
   */
  @Override
  public void delete(LookVideoModel lookVideoModel) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLookVideoModel.handle(lookVideoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of the row carrying the model's id. It runs on the caller's thread and
   * blocks that thread until the transaction ends.
   */
  @Override
  public void update(LookVideoModel lookVideoModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLookVideoModel.handle(lookVideoModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every video of one type in one archive, newest timestamp first. Both arguments are
   * bound now, at call time, but the database is read only when the Single is subscribed.
   */
  @Override
  public Single<List<LookVideoModel>> getAll(int videoType, int archiveId) {
    // SQLite matches table and column names without regard to case, so lookvideomodel and
    // archiveId resolve to the LookVideoModel table and its archiveID column.
    final String _sql = "select * from lookvideomodel where videoType = ? and archiveId = ? order by timestamp desc";
    // acquire takes a query object from Room's shared pool, sized here for two arguments. finalize
    // below hands it back through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are filled in the order they appear in the SQL: videoType first, archiveId
    // second.
    _statement.bindLong(_argIndex, videoType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archiveId);
    // fromCallable defers the work: nothing touches the database until subscribe. Each new
    // subscription reruns the query with the same bound values, on whatever scheduler it
    // subscribes on.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        // The cursor is opened inside the callable, so it belongs to one run and the finally below
        // closes it even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once, before the loop, and reused for every row.
          // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
          // which fails the Single instead of yielding partial models.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // The list is pre-sized to the row count, so 12 matching rows, for example, fill it
          // without it having to grow.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          // The cursor starts before the first row, so zero rows skip the loop and leave the list
          // empty. Rows are appended in cursor order, which keeps the timestamp-descending sort
          // from the SQL.
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            // A fresh model is built per row and filled through setters, one per column read
            // below.
            _item = new LookVideoModel();
            final long _tmpId;
            // id and houseId are read as long, videoType and archiveID as int, each matching the
            // setter it feeds.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            // getString returns null for a NULL text column, so text fields the adapters stored as
            // NULL come back as null.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Zero matching rows still produce a list, just an empty one, so the Single succeeds
          // rather than failing. Callers distinguish "nothing found" by checking isEmpty.
          return _result;
        } finally {
          // Closing in finally frees the cursor whether the loop finished or threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back to Room's pool once this callable is garbage-collected.
        // Until then the bound statement stays usable for every subscription to the Single.
        _statement.release();
      }
    });
  }

  /**
   * Reads the same way as the two-argument overload but filters by archive only, so videos of
   * every type in that archive come back together, newest first. With archiveId 5 the bound query
   * reads where archiveId = 5.
   */
  @Override
  public Single<List<LookVideoModel>> getAll(int archiveId) {
    final String _sql = "select * from lookvideomodel where archiveId = ? order by timestamp desc";
    // One pool slot, for the one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, archiveId);
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        // Runs per subscription, so a video saved after getAll was called but before subscription
        // is included.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Any renamed column must change here and in each of the other read methods, which
          // repeat this same list of lookups.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // Capacity equals the number of rows in the archive, across all video types.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          // Rows of any videoType are mapped, since this query has no type filter.
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // An archive with no videos gives an empty list.
          return _result;
        } finally {
          // The cursor is released before the list reaches the subscriber.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the one-argument query back to the pool when this callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Fetches the newest video of one type in one archive. LIMIT 1 after the descending sort keeps
   * only the row with the largest timestamp, so the emitted list holds zero or one element;
   * callers should check its size before reading index 0. If two rows share the top timestamp, the
   * SQL does not fix which of them is returned.
   */
  @Override
  public Single<List<LookVideoModel>> getFirst(int videoType, int archiveId) {
    // This query spells the column archiveID while getAll writes archiveId. Both name the same
    // column because SQLite ignores identifier case.
    final String _sql = "select * from lookvideomodel where videoType = ? and archiveID = ? order by timestamp desc limit 1";
    // Two pool slots, filled in SQL order: videoType, then archiveID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, archiveId);
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        // Each subscription runs a fresh query, so the newest row is judged at subscription time,
        // not when getFirst was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // With LIMIT 1 the count is 0 or 1, so the list is sized for at most one model.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          // The loop body runs at most once here.
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // An empty list means the archive holds no video of that type.
          return _result;
        } finally {
          // The cursor is closed whether or not a row was found.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the newest video matching type, house, case type and archive together. The three string
   * arguments are bound as text. videoType is bound as an integer.
   */
  @Override
  public Single<List<LookVideoModel>> getVideoModel(int videoType, String houseId, String caseType,
      String archiveId) {
    // All four conditions must hold at once, and LIMIT 1 then keeps only the newest match.
    final String _sql = "select * from lookvideomodel where videoType = ? and houseId = ?  and caseType = ?  and archiveID = ? order by timestamp desc limit 1";
    // Four pool slots, filled in SQL order: videoType, houseId, caseType, archiveID.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoType);
    _argIndex = 2;
    // A null argument binds SQL NULL, and a comparison such as houseId = NULL is never true in
    // SQL. Passing null for any of the three strings therefore yields an empty list, even for rows
    // whose column is NULL.
    if (houseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseId);
    }
    _argIndex = 3;
    // Same null rule as houseId: a null caseType matches no row.
    if (caseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, caseType);
    }
    _argIndex = 4;
    // A null archiveId likewise empties the result.
    if (archiveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, archiveId);
    }
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        // The query runs on subscription with the four values bound at call time.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // Sized 0 or 1 because of LIMIT 1.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // The list holds the single newest match or is empty.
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

  /**
   * Looks up a video by its stored local path. If several rows share that path, only the one with
   * the latest timestamp is returned, wrapped in a list.
   */
  @Override
  public Single<List<LookVideoModel>> getVideoModelByPath(String localPath) {
    final String _sql = "select * from lookvideomodel where path = ? order by timestamp desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Because path = NULL is never true in SQL, a null localPath returns an empty list even when
    // rows with a NULL path exist.
    if (localPath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, localPath);
    }
    // Deferred like the other reads: the path is bound now, but the table is searched only on
    // subscribe.
    return Single.fromCallable(new Callable<List<LookVideoModel>>() {
      @Override
      public List<LookVideoModel> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfVideoType = _cursor.getColumnIndexOrThrow("videoType");
          final int _cursorIndexOfArchiveID = _cursor.getColumnIndexOrThrow("archiveID");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLocationDes = _cursor.getColumnIndexOrThrow("locationDes");
          final int _cursorIndexOfHouseName = _cursor.getColumnIndexOrThrow("houseName");
          final int _cursorIndexOfHouseNo = _cursor.getColumnIndexOrThrow("houseNo");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
          final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
          final int _cursorIndexOfImgpath = _cursor.getColumnIndexOrThrow("imgpath");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("lon");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
          final int _cursorIndexOfVideoShootingTime = _cursor.getColumnIndexOrThrow("videoShootingTime");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfNarratorUid = _cursor.getColumnIndexOrThrow("narratorUid");
          final int _cursorIndexOfNarratorName = _cursor.getColumnIndexOrThrow("narratorName");
          final int _cursorIndexOfIsNarrator = _cursor.getColumnIndexOrThrow("isNarrator");
          final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuId");
          // At most one model fits here, given LIMIT 1.
          final List<LookVideoModel> _result = new ArrayList<LookVideoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LookVideoModel _item;
            _item = new LookVideoModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpHouseId;
            _tmpHouseId = _cursor.getLong(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final int _tmpVideoType;
            _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
            _item.setVideoType(_tmpVideoType);
            final int _tmpArchiveID;
            _tmpArchiveID = _cursor.getInt(_cursorIndexOfArchiveID);
            _item.setArchiveID(_tmpArchiveID);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLocationDes;
            _tmpLocationDes = _cursor.getString(_cursorIndexOfLocationDes);
            _item.setLocationDes(_tmpLocationDes);
            final String _tmpHouseName;
            _tmpHouseName = _cursor.getString(_cursorIndexOfHouseName);
            _item.setHouseName(_tmpHouseName);
            final String _tmpHouseNo;
            _tmpHouseNo = _cursor.getString(_cursorIndexOfHouseNo);
            _item.setHouseNo(_tmpHouseNo);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            _item.setUrl(_tmpUrl);
            final String _tmpImgpath;
            _tmpImgpath = _cursor.getString(_cursorIndexOfImgpath);
            _item.setImgpath(_tmpImgpath);
            final String _tmpLon;
            _tmpLon = _cursor.getString(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpVideoShootingTime;
            _tmpVideoShootingTime = _cursor.getString(_cursorIndexOfVideoShootingTime);
            _item.setVideoShootingTime(_tmpVideoShootingTime);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpNarratorUid;
            _tmpNarratorUid = _cursor.getString(_cursorIndexOfNarratorUid);
            _item.setNarratorUid(_tmpNarratorUid);
            final String _tmpNarratorName;
            _tmpNarratorName = _cursor.getString(_cursorIndexOfNarratorName);
            _item.setNarratorName(_tmpNarratorName);
            final String _tmpIsNarrator;
            _tmpIsNarrator = _cursor.getString(_cursorIndexOfIsNarrator);
            _item.setIsNarrator(_tmpIsNarrator);
            final String _tmpUuId;
            _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
            _item.setUuId(_tmpUuId);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Empty when no row stores that path.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns this lookup's pooled query to Room once the callable is collected.
        _statement.release();
      }
    });
  }
}
