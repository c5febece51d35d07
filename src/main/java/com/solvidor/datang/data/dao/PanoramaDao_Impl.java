/*
 * Stores and reads PanoramaModel records in the panoramas table through Room's SQLite layer.
 * Writes (insert, delete by id, full update, and the shoot-date soft delete) run at once on the
 * calling thread, each inside its own transaction, using statement helpers built once in the
 * constructor and held in final fields. Reads return RxJava Singles: the SQL and its arguments are
 * fixed when the method is called, but the query runs only when the Single is subscribed, and each
 * cursor row becomes a new PanoramaModel or one string. The isNew column splits rows into two
 * sets: every read either excludes rows whose isNew is '1' or requires it.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.solvidor.datang.model.entity.PanoramaModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The four helper fields are declared with raw types, which is why unchecked warnings are
 * suppressed. The column order in the insert, the update and the read loops must stay the same,
 * because values are bound by position.
 */
@SuppressWarnings("unchecked")
public class PanoramaDao_Impl implements PanoramaDao {
  /**
   * Database shared by every write and query here; it also supplies the transactions that wrap
   * each write method.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT statement; insertPanorama is its only user.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPanoramaModel;

  /**
   * Deletes by primary key only; both deletePanorama overloads use it, for one model or a list.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPanoramaModel;

  /**
   * Rewrites all 27 columns of the row whose id matches the model's id; updataPanorama is its only
   * user.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPanoramaModel;

  /**
   * Reusable UPDATE that flags rows by shooting date. Callers must acquire it before binding and
   * release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePanoramaForShootData;

  /**
   * Only builds the helpers; nothing reads or writes the table until one of the methods below is
   * called.
   */
  public PanoramaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPanoramaModel = new EntityInsertionAdapter<PanoramaModel>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders follow the column list in order, and bind below fills them by that
        // position. nullif(?, 0) turns an id of 0 into NULL, so a model whose id was left at 0 is
        // stored with a NULL id; with an SQLite integer primary key the database then assigns the
        // next row id. Example: id 0 becomes NULL and the database picks the key, while id 15 is
        // stored as 15. OR ABORT makes a constraint clash throw instead of replacing the row.
        return "INSERT OR ABORT INTO `panoramas`(`id`,`houseId`,`deviceNum`,`cityId`,`caseType`,`savePath`,`previewImagePath`,`imagePath`,`vrModelPath`,`buildName`,`roomInfo`,`oritation`,`shootingScene`,`shootingSceneId`,`floor`,`shootingDate`,`isUploaded`,`cFov`,`pitch`,`roll`,`heading`,`isDelete`,`classifyName`,`userPhone`,`isNew`,`photoType`,`createVrType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanoramaModel value) {
        // The id is bound with no null check; the nullif in the SQL, not this line, is what
        // handles the value 0.
        stmt.bindLong(1, value.getId());
        // Each nullable string column repeats this pattern: a null field binds SQL NULL, and
        // anything else binds the text. Reads give those NULLs back as null strings.
        if (value.getHouseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHouseId());
        }
        if (value.getDeviceNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceNum());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityId());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaseType());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSavePath());
        }
        if (value.getPreviewImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreviewImagePath());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
        if (value.getVrModelPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVrModelPath());
        }
        if (value.getBuildName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuildName());
        }
        if (value.getRoomInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomInfo());
        }
        if (value.getOritation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOritation());
        }
        if (value.getShootingScene() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShootingScene());
        }
        if (value.getShootingSceneId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShootingSceneId());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFloor());
        }
        // The shooting date is bound as a long with no null check. Reads get it back with getLong,
        // and deletePanoramaForShootData matches rows on this exact value.
        stmt.bindLong(16, value.getShootingDate());
        final int _tmp;
        // The boolean is stored as the integer 1 or 0. The read loops turn it back with != 0, and
        // queryNewPanoram compares the column against 1.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // The field of view is bound as a double, but every read loop gets it back with getFloat,
        // which narrows it to float precision.
        stmt.bindDouble(18, value.getCFov());
        if (value.getPitch() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPitch());
        }
        if (value.getRoll() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoll());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHeading());
        }
        // isDelete is held as a string, not a boolean. The soft delete writes '1' into it, and
        // queryNewPanoram filters on isDelete!='1'.
        if (value.isDelete() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isDelete());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getClassifyName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserPhone());
        }
        // isNew is also a string. Reads test it against '1' to tell the two sets of rows apart, so
        // only the exact text '1' puts a row into the isNew set.
        if (value.isNew() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isNew());
        }
        // photoType is bound as a long with no null check, and reads get it back with getInt.
        stmt.bindLong(26, value.getPhotoType());
        if (value.getCreateVrType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreateVrType());
        }
      }
    };
    // Deletion needs only the key, so bind below fills just the single placeholder.
    this.__deletionAdapterOfPanoramaModel = new EntityDeletionOrUpdateAdapter<PanoramaModel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; every other field of the model is ignored. If no row has that id,
        // the statement changes nothing and the call still completes normally.
        return "DELETE FROM `panoramas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanoramaModel value) {
        // The model's id is the only input. A model read back by one of the queries below carries
        // the id it was stored under.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update helper: the first 27 parameters rewrite the columns in insert order, and parameter 28
    // picks the row.
    this.__updateAdapterOfPanoramaModel = new EntityDeletionOrUpdateAdapter<PanoramaModel>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id as well. Because the same getId value fills both the SET and the
        // WHERE, the row keeps its key. OR ABORT makes a constraint clash throw, which rolls back
        // the surrounding transaction.
        return "UPDATE OR ABORT `panoramas` SET `id` = ?,`houseId` = ?,`deviceNum` = ?,`cityId` = ?,`caseType` = ?,`savePath` = ?,`previewImagePath` = ?,`imagePath` = ?,`vrModelPath` = ?,`buildName` = ?,`roomInfo` = ?,`oritation` = ?,`shootingScene` = ?,`shootingSceneId` = ?,`floor` = ?,`shootingDate` = ?,`isUploaded` = ?,`cFov` = ?,`pitch` = ?,`roll` = ?,`heading` = ?,`isDelete` = ?,`classifyName` = ?,`userPhone` = ?,`isNew` = ?,`photoType` = ?,`createVrType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanoramaModel value) {
        // Parameters 1 to 27 are bound exactly as in the insert adapter, so a change to one bind
        // method must be made in both.
        stmt.bindLong(1, value.getId());
        if (value.getHouseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHouseId());
        }
        if (value.getDeviceNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceNum());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityId());
        }
        if (value.getCaseType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCaseType());
        }
        if (value.getSavePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSavePath());
        }
        if (value.getPreviewImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPreviewImagePath());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImagePath());
        }
        if (value.getVrModelPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVrModelPath());
        }
        if (value.getBuildName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBuildName());
        }
        if (value.getRoomInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomInfo());
        }
        if (value.getOritation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOritation());
        }
        if (value.getShootingScene() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShootingScene());
        }
        if (value.getShootingSceneId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShootingSceneId());
        }
        if (value.getFloor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFloor());
        }
        // Same handling as in the insert: shooting date as a long, uploaded flag as 1 or 0, field
        // of view as a double.
        stmt.bindLong(16, value.getShootingDate());
        final int _tmp;
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindDouble(18, value.getCFov());
        if (value.getPitch() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPitch());
        }
        if (value.getRoll() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoll());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getHeading());
        }
        if (value.isDelete() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isDelete());
        }
        if (value.getClassifyName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getClassifyName());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserPhone());
        }
        if (value.isNew() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isNew());
        }
        stmt.bindLong(26, value.getPhotoType());
        if (value.getCreateVrType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCreateVrType());
        }
        // Parameter 28 fills WHERE `id` = ?. Example: for a model with id 7 the statement becomes
        // SET id=7, … WHERE id=7, so only row 7 changes; if no row has id 7, nothing changes.
        stmt.bindLong(28, value.getId());
      }
    };
    // One shared statement serves every call to deletePanoramaForShootData. acquire hands it out
    // and release returns it, so it is not recompiled on each call.
    this.__preparedStmtOfDeletePanoramaForShootData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete: no rows are removed; each row whose shootingDate equals the argument gets
        // isDelete set to '1'. Of the reads in this class, only queryNewPanoram checks isDelete,
        // so the other queries still return these rows.
        return "update panoramas set isDelete='1'  where shootingDate=?";
      }
    };
  }

  @Override
  public void insertPanorama(final PanoramaModel panoramaModel) {
    // The same pattern is used by each write: begin, run, mark the transaction successful only if
    // no exception was thrown, then end it in finally. Ending without the mark rolls the change
    // back.
    __db.beginTransaction();
    try {
      // A constraint clash under OR ABORT throws here, so setTransactionSuccessful is skipped and
      // the transaction ends with nothing inserted.
      __insertionAdapterOfPanoramaModel.insert(panoramaModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePanorama(final PanoramaModel panoramaModel) {
    // Deletes one row, keyed by the model's id, inside its own transaction.
    __db.beginTransaction();
    try {
      // Binds only the id and runs the DELETE; the number of rows removed is discarded.
      __deletionAdapterOfPanoramaModel.handle(panoramaModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePanorama(final ArrayList<PanoramaModel> panoramaModel) {
    // All deletions in the list share this one transaction, so if one throws, none of them are
    // kept.
    __db.beginTransaction();
    try {
      // Runs the DELETE once for each model in the list, binding its id. An empty list deletes
      // nothing and still commits.
      __deletionAdapterOfPanoramaModel.handleMultiple(panoramaModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updataPanorama(final PanoramaModel panoramaModel) {
    // Writes every column of the stored row from the model; fields the model holds as null become
    // NULL in the table.
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so an id that matches no row is not reported to
      // the caller.
      __updateAdapterOfPanoramaModel.handle(panoramaModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePanoramaForShootData(final long shootDate) {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // the shared statement is never handed out while this call is still binding or running it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePanoramaForShootData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The date is the only parameter, at index 1.
      _stmt.bindLong(_argIndex, shootDate);
      // Runs the UPDATE; the count of rows flagged is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared helper even if the update threw, so later calls can
      // acquire it again.
      __preparedStmtOfDeletePanoramaForShootData.release(_stmt);
    }
  }

  @Override
  public Single<List<PanoramaModel>> queryAll() {
    // Takes the rows outside the isNew set. The `is null` test is needed because in SQL NULL !=
    // '1' yields NULL, not true. Example: rows with isNew '1', '0' and NULL give true only for '0'
    // on the first test, and the second test adds the NULL row, so two rows come back.
    final String _sql = "select * from panoramas where isNew!='1' or isNew is null";
    // No arguments to bind, so the count is 0. The query object is acquired now and released only
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the work: nothing runs until subscription, and each subscription runs
    // the query again with the same SQL on the subscribing thread.
    return Single.fromCallable(new Callable<List<PanoramaModel>>() {
      @Override
      public List<PanoramaModel> call() throws Exception {
        // A new cursor is opened for each run and closed in the finally block, even if the mapping
        // throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name, before the loop. A column missing from
          // the result makes getColumnIndexOrThrow throw, and the Single fails with that error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfDeviceNum = _cursor.getColumnIndexOrThrow("deviceNum");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfSavePath = _cursor.getColumnIndexOrThrow("savePath");
          final int _cursorIndexOfPreviewImagePath = _cursor.getColumnIndexOrThrow("previewImagePath");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfVrModelPath = _cursor.getColumnIndexOrThrow("vrModelPath");
          final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
          final int _cursorIndexOfRoomInfo = _cursor.getColumnIndexOrThrow("roomInfo");
          final int _cursorIndexOfOritation = _cursor.getColumnIndexOrThrow("oritation");
          final int _cursorIndexOfShootingScene = _cursor.getColumnIndexOrThrow("shootingScene");
          final int _cursorIndexOfShootingSceneId = _cursor.getColumnIndexOrThrow("shootingSceneId");
          final int _cursorIndexOfFloor = _cursor.getColumnIndexOrThrow("floor");
          final int _cursorIndexOfShootingDate = _cursor.getColumnIndexOrThrow("shootingDate");
          final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
          final int _cursorIndexOfCFov = _cursor.getColumnIndexOrThrow("cFov");
          final int _cursorIndexOfPitch = _cursor.getColumnIndexOrThrow("pitch");
          final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
          final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("classifyName");
          final int _cursorIndexOfUserPhone = _cursor.getColumnIndexOrThrow("userPhone");
          final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
          final int _cursorIndexOfPhotoType = _cursor.getColumnIndexOrThrow("photoType");
          final int _cursorIndexOfCreateVrType = _cursor.getColumnIndexOrThrow("createVrType");
          // The list is sized to the row count so it does not have to grow while rows are added.
          final List<PanoramaModel> _result = new ArrayList<PanoramaModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PanoramaModel _item;
            // Each row becomes a new model, filled only through setters, so every field is taken
            // from this row.
            _item = new PanoramaModel();
            final int _tmpId;
            // The id is read with getInt, although it was bound with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHouseId;
            _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final String _tmpDeviceNum;
            _tmpDeviceNum = _cursor.getString(_cursorIndexOfDeviceNum);
            _item.setDeviceNum(_tmpDeviceNum);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _item.setSavePath(_tmpSavePath);
            final String _tmpPreviewImagePath;
            _tmpPreviewImagePath = _cursor.getString(_cursorIndexOfPreviewImagePath);
            _item.setPreviewImagePath(_tmpPreviewImagePath);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final String _tmpVrModelPath;
            _tmpVrModelPath = _cursor.getString(_cursorIndexOfVrModelPath);
            _item.setVrModelPath(_tmpVrModelPath);
            final String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final String _tmpRoomInfo;
            _tmpRoomInfo = _cursor.getString(_cursorIndexOfRoomInfo);
            _item.setRoomInfo(_tmpRoomInfo);
            final String _tmpOritation;
            _tmpOritation = _cursor.getString(_cursorIndexOfOritation);
            _item.setOritation(_tmpOritation);
            final String _tmpShootingScene;
            _tmpShootingScene = _cursor.getString(_cursorIndexOfShootingScene);
            _item.setShootingScene(_tmpShootingScene);
            final String _tmpShootingSceneId;
            _tmpShootingSceneId = _cursor.getString(_cursorIndexOfShootingSceneId);
            _item.setShootingSceneId(_tmpShootingSceneId);
            final String _tmpFloor;
            _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            _item.setFloor(_tmpFloor);
            final long _tmpShootingDate;
            _tmpShootingDate = _cursor.getLong(_cursorIndexOfShootingDate);
            _item.setShootingDate(_tmpShootingDate);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            // Any non-zero stored value counts as uploaded. Example: 1 gives true and 0 gives
            // false.
            _tmpIsUploaded = _tmp != 0;
            _item.setUploaded(_tmpIsUploaded);
            final float _tmpCFov;
            // Read as a float, so a double written by the insert comes back at float precision.
            _tmpCFov = _cursor.getFloat(_cursorIndexOfCFov);
            _item.setCFov(_tmpCFov);
            final String _tmpPitch;
            _tmpPitch = _cursor.getString(_cursorIndexOfPitch);
            _item.setPitch(_tmpPitch);
            final String _tmpRoll;
            _tmpRoll = _cursor.getString(_cursorIndexOfRoll);
            _item.setRoll(_tmpRoll);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final String _tmpIsDelete;
            // The soft-delete flag is returned as stored, which lets callers see '1' on rows that
            // deletePanoramaForShootData has flagged.
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpClassifyName;
            _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
            _item.setClassifyName(_tmpClassifyName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            _item.setUserPhone(_tmpUserPhone);
            final String _tmpIsNew;
            _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            _item.setIsNew(_tmpIsNew);
            final int _tmpPhotoType;
            _tmpPhotoType = _cursor.getInt(_cursorIndexOfPhotoType);
            _item.setPhotoType(_tmpPhotoType);
            final String _tmpCreateVrType;
            _tmpCreateVrType = _cursor.getString(_cursorIndexOfCreateVrType);
            _item.setCreateVrType(_tmpCreateVrType);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // No matching rows gives an empty list, not an error.
          return _result;
        } finally {
          // Closing here frees the cursor on both the normal path and the error path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query must outlive this method because the Single may be subscribed later or more
        // than once. It is handed back to Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> queryAllFolderName() {
    // Folder names for rows outside the isNew set. The parentheses are needed because AND binds
    // tighter than OR: without them, every row with isNew NULL would match even when classifyName
    // is NULL. There is no DISTINCT, so a name comes back once for each row that has it.
    final String _sql = "select classifyName from panoramas where classifyName not null and (isNew!='1' or isNew is null)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // The result holds one string per matching row, in the order the cursor returns them,
          // duplicates included.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only classifyName is selected, so it sits at column 0; the not null filter keeps
            // null entries out of the list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed whether or not reading it threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released back to Room's pool only when the callable is finalized, as in queryAll.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PanoramaModel>> queryAllForUserPhone(final String userPhone) {
    // The opposite set from queryAll: only rows whose isNew is exactly '1', for one user phone. A
    // null argument binds NULL, and userPhone = NULL is never true, so it yields an empty list.
    final String _sql = "select * from panoramas where isNew='1' and userPhone=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound now, when the method is called; a later subscription uses this value,
    // not any newer one.
    int _argIndex = 1;
    if (userPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPhone);
    }
    return Single.fromCallable(new Callable<List<PanoramaModel>>() {
      @Override
      public List<PanoramaModel> call() throws Exception {
        // Each subscription opens its own cursor on the query bound above.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The same 27 name lookups as in queryAll; select * must still return every one of these
          // columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfDeviceNum = _cursor.getColumnIndexOrThrow("deviceNum");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfSavePath = _cursor.getColumnIndexOrThrow("savePath");
          final int _cursorIndexOfPreviewImagePath = _cursor.getColumnIndexOrThrow("previewImagePath");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfVrModelPath = _cursor.getColumnIndexOrThrow("vrModelPath");
          final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
          final int _cursorIndexOfRoomInfo = _cursor.getColumnIndexOrThrow("roomInfo");
          final int _cursorIndexOfOritation = _cursor.getColumnIndexOrThrow("oritation");
          final int _cursorIndexOfShootingScene = _cursor.getColumnIndexOrThrow("shootingScene");
          final int _cursorIndexOfShootingSceneId = _cursor.getColumnIndexOrThrow("shootingSceneId");
          final int _cursorIndexOfFloor = _cursor.getColumnIndexOrThrow("floor");
          final int _cursorIndexOfShootingDate = _cursor.getColumnIndexOrThrow("shootingDate");
          final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
          final int _cursorIndexOfCFov = _cursor.getColumnIndexOrThrow("cFov");
          final int _cursorIndexOfPitch = _cursor.getColumnIndexOrThrow("pitch");
          final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
          final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("classifyName");
          final int _cursorIndexOfUserPhone = _cursor.getColumnIndexOrThrow("userPhone");
          final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
          final int _cursorIndexOfPhotoType = _cursor.getColumnIndexOrThrow("photoType");
          final int _cursorIndexOfCreateVrType = _cursor.getColumnIndexOrThrow("createVrType");
          // The mapping below matches queryAll field for field, so a change to the table needs the
          // same change in every read loop.
          final List<PanoramaModel> _result = new ArrayList<PanoramaModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PanoramaModel _item;
            _item = new PanoramaModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHouseId;
            _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final String _tmpDeviceNum;
            _tmpDeviceNum = _cursor.getString(_cursorIndexOfDeviceNum);
            _item.setDeviceNum(_tmpDeviceNum);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _item.setSavePath(_tmpSavePath);
            final String _tmpPreviewImagePath;
            _tmpPreviewImagePath = _cursor.getString(_cursorIndexOfPreviewImagePath);
            _item.setPreviewImagePath(_tmpPreviewImagePath);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final String _tmpVrModelPath;
            _tmpVrModelPath = _cursor.getString(_cursorIndexOfVrModelPath);
            _item.setVrModelPath(_tmpVrModelPath);
            final String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final String _tmpRoomInfo;
            _tmpRoomInfo = _cursor.getString(_cursorIndexOfRoomInfo);
            _item.setRoomInfo(_tmpRoomInfo);
            final String _tmpOritation;
            _tmpOritation = _cursor.getString(_cursorIndexOfOritation);
            _item.setOritation(_tmpOritation);
            final String _tmpShootingScene;
            _tmpShootingScene = _cursor.getString(_cursorIndexOfShootingScene);
            _item.setShootingScene(_tmpShootingScene);
            final String _tmpShootingSceneId;
            _tmpShootingSceneId = _cursor.getString(_cursorIndexOfShootingSceneId);
            _item.setShootingSceneId(_tmpShootingSceneId);
            final String _tmpFloor;
            _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            _item.setFloor(_tmpFloor);
            final long _tmpShootingDate;
            _tmpShootingDate = _cursor.getLong(_cursorIndexOfShootingDate);
            _item.setShootingDate(_tmpShootingDate);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            // A stored 0 gives false; anything else gives true.
            _tmpIsUploaded = _tmp != 0;
            _item.setUploaded(_tmpIsUploaded);
            final float _tmpCFov;
            _tmpCFov = _cursor.getFloat(_cursorIndexOfCFov);
            _item.setCFov(_tmpCFov);
            final String _tmpPitch;
            _tmpPitch = _cursor.getString(_cursorIndexOfPitch);
            _item.setPitch(_tmpPitch);
            final String _tmpRoll;
            _tmpRoll = _cursor.getString(_cursorIndexOfRoll);
            _item.setRoll(_tmpRoll);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final String _tmpIsDelete;
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpClassifyName;
            _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
            _item.setClassifyName(_tmpClassifyName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            _item.setUserPhone(_tmpUserPhone);
            final String _tmpIsNew;
            _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            _item.setIsNew(_tmpIsNew);
            final int _tmpPhotoType;
            _tmpPhotoType = _cursor.getInt(_cursorIndexOfPhotoType);
            _item.setPhotoType(_tmpPhotoType);
            final String _tmpCreateVrType;
            _tmpCreateVrType = _cursor.getString(_cursorIndexOfCreateVrType);
            _item.setCreateVrType(_tmpCreateVrType);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // A user with no matching rows gets an empty list.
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

  @Override
  public Single<List<PanoramaModel>> queryAllForNewForHouseId(final String id,
      final String userPhone) {
    // Narrows the isNew set to one house and one user; both must match. A null for either argument
    // matches no row, for the same NULL reason as in queryAllForUserPhone.
    final String _sql = "select * from panoramas where isNew='1' and houseId=? and userPhone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameters are bound in the order their placeholders appear: house first, then user phone.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The phone goes to the second placeholder; swapping the indexes would compare each value
    // against the wrong column.
    _argIndex = 2;
    if (userPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPhone);
    }
    return Single.fromCallable(new Callable<List<PanoramaModel>>() {
      @Override
      public List<PanoramaModel> call() throws Exception {
        // The query runs with the arguments bound when the method was called.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfDeviceNum = _cursor.getColumnIndexOrThrow("deviceNum");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfSavePath = _cursor.getColumnIndexOrThrow("savePath");
          final int _cursorIndexOfPreviewImagePath = _cursor.getColumnIndexOrThrow("previewImagePath");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfVrModelPath = _cursor.getColumnIndexOrThrow("vrModelPath");
          final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
          final int _cursorIndexOfRoomInfo = _cursor.getColumnIndexOrThrow("roomInfo");
          final int _cursorIndexOfOritation = _cursor.getColumnIndexOrThrow("oritation");
          final int _cursorIndexOfShootingScene = _cursor.getColumnIndexOrThrow("shootingScene");
          final int _cursorIndexOfShootingSceneId = _cursor.getColumnIndexOrThrow("shootingSceneId");
          final int _cursorIndexOfFloor = _cursor.getColumnIndexOrThrow("floor");
          final int _cursorIndexOfShootingDate = _cursor.getColumnIndexOrThrow("shootingDate");
          final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
          final int _cursorIndexOfCFov = _cursor.getColumnIndexOrThrow("cFov");
          final int _cursorIndexOfPitch = _cursor.getColumnIndexOrThrow("pitch");
          final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
          final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("classifyName");
          final int _cursorIndexOfUserPhone = _cursor.getColumnIndexOrThrow("userPhone");
          final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
          final int _cursorIndexOfPhotoType = _cursor.getColumnIndexOrThrow("photoType");
          final int _cursorIndexOfCreateVrType = _cursor.getColumnIndexOrThrow("createVrType");
          // One model per matching row, built with the same mapping as queryAll.
          final List<PanoramaModel> _result = new ArrayList<PanoramaModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PanoramaModel _item;
            _item = new PanoramaModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHouseId;
            _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final String _tmpDeviceNum;
            _tmpDeviceNum = _cursor.getString(_cursorIndexOfDeviceNum);
            _item.setDeviceNum(_tmpDeviceNum);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _item.setSavePath(_tmpSavePath);
            final String _tmpPreviewImagePath;
            _tmpPreviewImagePath = _cursor.getString(_cursorIndexOfPreviewImagePath);
            _item.setPreviewImagePath(_tmpPreviewImagePath);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final String _tmpVrModelPath;
            _tmpVrModelPath = _cursor.getString(_cursorIndexOfVrModelPath);
            _item.setVrModelPath(_tmpVrModelPath);
            final String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final String _tmpRoomInfo;
            _tmpRoomInfo = _cursor.getString(_cursorIndexOfRoomInfo);
            _item.setRoomInfo(_tmpRoomInfo);
            final String _tmpOritation;
            _tmpOritation = _cursor.getString(_cursorIndexOfOritation);
            _item.setOritation(_tmpOritation);
            final String _tmpShootingScene;
            _tmpShootingScene = _cursor.getString(_cursorIndexOfShootingScene);
            _item.setShootingScene(_tmpShootingScene);
            final String _tmpShootingSceneId;
            _tmpShootingSceneId = _cursor.getString(_cursorIndexOfShootingSceneId);
            _item.setShootingSceneId(_tmpShootingSceneId);
            final String _tmpFloor;
            _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            _item.setFloor(_tmpFloor);
            final long _tmpShootingDate;
            _tmpShootingDate = _cursor.getLong(_cursorIndexOfShootingDate);
            _item.setShootingDate(_tmpShootingDate);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            // Any non-zero value maps to true.
            _tmpIsUploaded = _tmp != 0;
            _item.setUploaded(_tmpIsUploaded);
            final float _tmpCFov;
            _tmpCFov = _cursor.getFloat(_cursorIndexOfCFov);
            _item.setCFov(_tmpCFov);
            final String _tmpPitch;
            _tmpPitch = _cursor.getString(_cursorIndexOfPitch);
            _item.setPitch(_tmpPitch);
            final String _tmpRoll;
            _tmpRoll = _cursor.getString(_cursorIndexOfRoll);
            _item.setRoll(_tmpRoll);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final String _tmpIsDelete;
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpClassifyName;
            _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
            _item.setClassifyName(_tmpClassifyName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            _item.setUserPhone(_tmpUserPhone);
            final String _tmpIsNew;
            _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            _item.setIsNew(_tmpIsNew);
            final int _tmpPhotoType;
            _tmpPhotoType = _cursor.getInt(_cursorIndexOfPhotoType);
            _item.setPhotoType(_tmpPhotoType);
            final String _tmpCreateVrType;
            _tmpCreateVrType = _cursor.getString(_cursorIndexOfCreateVrType);
            _item.setCreateVrType(_tmpCreateVrType);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // No matching rows gives an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released back to Room's pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<PanoramaModel>> queryNewPanoram(final String houseId,
      final String userPhone) {
    // Takes the isNew set for one house and user, minus rows already uploaded and rows flagged by
    // the soft delete. isUploaded and isDelete are compared directly, so a row where either is
    // NULL does not match. Example: isUploaded 0 and isDelete '0' pass; isDelete '1' or NULL is
    // dropped.
    final String _sql = "select * from panoramas where isNew='1' and houseId=? and userPhone = ? and isUploaded !=1 and isDelete!='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null house id binds NULL, so houseId=? matches no row and the result is empty.
    if (houseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseId);
    }
    // The second placeholder takes the phone, as in queryAllForNewForHouseId.
    _argIndex = 2;
    if (userPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userPhone);
    }
    return Single.fromCallable(new Callable<List<PanoramaModel>>() {
      @Override
      public List<PanoramaModel> call() throws Exception {
        // Runs anew on each subscription with the same bound arguments.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfHouseId = _cursor.getColumnIndexOrThrow("houseId");
          final int _cursorIndexOfDeviceNum = _cursor.getColumnIndexOrThrow("deviceNum");
          final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
          final int _cursorIndexOfCaseType = _cursor.getColumnIndexOrThrow("caseType");
          final int _cursorIndexOfSavePath = _cursor.getColumnIndexOrThrow("savePath");
          final int _cursorIndexOfPreviewImagePath = _cursor.getColumnIndexOrThrow("previewImagePath");
          final int _cursorIndexOfImagePath = _cursor.getColumnIndexOrThrow("imagePath");
          final int _cursorIndexOfVrModelPath = _cursor.getColumnIndexOrThrow("vrModelPath");
          final int _cursorIndexOfBuildName = _cursor.getColumnIndexOrThrow("buildName");
          final int _cursorIndexOfRoomInfo = _cursor.getColumnIndexOrThrow("roomInfo");
          final int _cursorIndexOfOritation = _cursor.getColumnIndexOrThrow("oritation");
          final int _cursorIndexOfShootingScene = _cursor.getColumnIndexOrThrow("shootingScene");
          final int _cursorIndexOfShootingSceneId = _cursor.getColumnIndexOrThrow("shootingSceneId");
          final int _cursorIndexOfFloor = _cursor.getColumnIndexOrThrow("floor");
          final int _cursorIndexOfShootingDate = _cursor.getColumnIndexOrThrow("shootingDate");
          final int _cursorIndexOfIsUploaded = _cursor.getColumnIndexOrThrow("isUploaded");
          final int _cursorIndexOfCFov = _cursor.getColumnIndexOrThrow("cFov");
          final int _cursorIndexOfPitch = _cursor.getColumnIndexOrThrow("pitch");
          final int _cursorIndexOfRoll = _cursor.getColumnIndexOrThrow("roll");
          final int _cursorIndexOfHeading = _cursor.getColumnIndexOrThrow("heading");
          final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("isDelete");
          final int _cursorIndexOfClassifyName = _cursor.getColumnIndexOrThrow("classifyName");
          final int _cursorIndexOfUserPhone = _cursor.getColumnIndexOrThrow("userPhone");
          final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
          final int _cursorIndexOfPhotoType = _cursor.getColumnIndexOrThrow("photoType");
          final int _cursorIndexOfCreateVrType = _cursor.getColumnIndexOrThrow("createVrType");
          // The mapping below is the same as in the other model queries, so each row is a full
          // PanoramaModel.
          final List<PanoramaModel> _result = new ArrayList<PanoramaModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PanoramaModel _item;
            _item = new PanoramaModel();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHouseId;
            _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
            _item.setHouseId(_tmpHouseId);
            final String _tmpDeviceNum;
            _tmpDeviceNum = _cursor.getString(_cursorIndexOfDeviceNum);
            _item.setDeviceNum(_tmpDeviceNum);
            final String _tmpCityId;
            _tmpCityId = _cursor.getString(_cursorIndexOfCityId);
            _item.setCityId(_tmpCityId);
            final String _tmpCaseType;
            _tmpCaseType = _cursor.getString(_cursorIndexOfCaseType);
            _item.setCaseType(_tmpCaseType);
            final String _tmpSavePath;
            _tmpSavePath = _cursor.getString(_cursorIndexOfSavePath);
            _item.setSavePath(_tmpSavePath);
            final String _tmpPreviewImagePath;
            _tmpPreviewImagePath = _cursor.getString(_cursorIndexOfPreviewImagePath);
            _item.setPreviewImagePath(_tmpPreviewImagePath);
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(_tmpImagePath);
            final String _tmpVrModelPath;
            _tmpVrModelPath = _cursor.getString(_cursorIndexOfVrModelPath);
            _item.setVrModelPath(_tmpVrModelPath);
            final String _tmpBuildName;
            _tmpBuildName = _cursor.getString(_cursorIndexOfBuildName);
            _item.setBuildName(_tmpBuildName);
            final String _tmpRoomInfo;
            _tmpRoomInfo = _cursor.getString(_cursorIndexOfRoomInfo);
            _item.setRoomInfo(_tmpRoomInfo);
            final String _tmpOritation;
            _tmpOritation = _cursor.getString(_cursorIndexOfOritation);
            _item.setOritation(_tmpOritation);
            final String _tmpShootingScene;
            _tmpShootingScene = _cursor.getString(_cursorIndexOfShootingScene);
            _item.setShootingScene(_tmpShootingScene);
            final String _tmpShootingSceneId;
            _tmpShootingSceneId = _cursor.getString(_cursorIndexOfShootingSceneId);
            _item.setShootingSceneId(_tmpShootingSceneId);
            final String _tmpFloor;
            _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
            _item.setFloor(_tmpFloor);
            final long _tmpShootingDate;
            _tmpShootingDate = _cursor.getLong(_cursorIndexOfShootingDate);
            _item.setShootingDate(_tmpShootingDate);
            final boolean _tmpIsUploaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUploaded);
            // Because the SQL already drops rows whose isUploaded is 1, a true value here comes
            // only from a stored number other than 0 or 1.
            _tmpIsUploaded = _tmp != 0;
            _item.setUploaded(_tmpIsUploaded);
            final float _tmpCFov;
            _tmpCFov = _cursor.getFloat(_cursorIndexOfCFov);
            _item.setCFov(_tmpCFov);
            final String _tmpPitch;
            _tmpPitch = _cursor.getString(_cursorIndexOfPitch);
            _item.setPitch(_tmpPitch);
            final String _tmpRoll;
            _tmpRoll = _cursor.getString(_cursorIndexOfRoll);
            _item.setRoll(_tmpRoll);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final String _tmpIsDelete;
            // Rows flagged '1' are filtered out in the SQL, so this value is never '1' in this
            // query.
            _tmpIsDelete = _cursor.getString(_cursorIndexOfIsDelete);
            _item.setIsDelete(_tmpIsDelete);
            final String _tmpClassifyName;
            _tmpClassifyName = _cursor.getString(_cursorIndexOfClassifyName);
            _item.setClassifyName(_tmpClassifyName);
            final String _tmpUserPhone;
            _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            _item.setUserPhone(_tmpUserPhone);
            final String _tmpIsNew;
            _tmpIsNew = _cursor.getString(_cursorIndexOfIsNew);
            _item.setIsNew(_tmpIsNew);
            final int _tmpPhotoType;
            _tmpPhotoType = _cursor.getInt(_cursorIndexOfPhotoType);
            _item.setPhotoType(_tmpPhotoType);
            final String _tmpCreateVrType;
            _tmpCreateVrType = _cursor.getString(_cursorIndexOfCreateVrType);
            _item.setCreateVrType(_tmpCreateVrType);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // An empty list means nothing is waiting for this house and user.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released back to Room's pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<String>> queryAllFolderNameForNew() {
    // Folder names from the isNew set, the counterpart of queryAllFolderName. No DISTINCT, so a
    // name repeats once for each row that carries it; rows with a NULL classifyName are excluded.
    final String _sql = "select classifyName from panoramas where classifyName not null and isNew='1'";
    // No arguments, so the same query serves every subscription unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Pre-sized to the row count, one entry per row.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // The single selected column is at index 0, and the not null filter keeps null entries
            // out.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // No rows in the isNew set with a folder name gives an empty list.
          return _result;
        } finally {
          // The cursor is closed on every path out of the try block.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released back to Room's pool only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
