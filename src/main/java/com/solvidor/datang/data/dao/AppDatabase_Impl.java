/*
 * Defines the app's Room database: a schema of 22 SQLite tables plus Room's own room_master_table,
 * and a set of lazily built DAO objects, one per accessor. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and verifies those tables, and whose onOpen stores
 * the open connection and starts change tracking before the registered callbacks run.
 * createInvalidationTracker names the same tables so observers hear about writes to them, and
 * clearAllTables deletes their rows in one transaction. The table list is repeated in five places
 * (create, drop, verify, tracker and clear), so adding or renaming a table means editing all five.
 * The DAO fields are shared between threads through volatile reads and a lock on this instance.
 */
package com.solvidor.datang.data.dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked generic warnings are silenced for the whole class, so any new raw-typed code added
 * here would also compile without a warning.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, by its accessor while holding the
   * lock on this object. volatile lets threads that read it without the lock see the fully built
   * object.
   */
  private volatile ArchiveDao _archiveDao;

  private volatile DicDefinitionDao _dicDefinitionDao;

  /**
   * Filled and returned by lookHouseDao, whose name differs from this field and its type.
   */
  private volatile LookVideoDao _lookVideoDao;

  private volatile PanoramaDao _panoramaDao;

  private volatile FaFaStatusDao _faFaStatusDao;

  private volatile FaFaLogDao _faFaLogDao;

  private volatile FaFaAccCheckDao _faFaAccCheckDao;

  private volatile IKnownQuestionDao _iKnownQuestionDao;

  private volatile TaskExamineDao _taskExamineDao;

  private volatile FreeCarDao _freeCarDao;

  private volatile WalkUploadBeanDao _walkUploadBeanDao;

  private volatile SearchDao _searchDao;

  private volatile TrackDicModelDao _trackDicModelDao;

  private volatile CommonLanguageModelDao _commonLanguageModelDao;

  private volatile BuriedPointDao _buriedPointDao;

  private volatile NewOrganizationDao _newOrganizationDao;

  private volatile OrganizationDao _organizationDao;

  /**
   * Room calls this while the database object is being set up, passing the builder's
   * configuration. The returned helper routes every SQLite lifecycle event (create, upgrade, open)
   * through the RoomOpenHelper built below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 3. SQLiteOpenHelper compares this with the version
    // stored in the file. If the stored version differs, RoomOpenHelper runs the registered
    // migrations and then validateMigration. If no migration path exists and destructive fallback
    // is allowed, it calls dropAllTables and then createAllTables instead. The two strings passed
    // after the delegate are the identity hash and the legacy hash. The first must equal the value
    // that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a brand-new file and again after a destructive drop. Every statement uses IF NOT
      // EXISTS, so a table that already exists is left exactly as it is, rows and columns
      // included, even if its shape no longer matches the statement.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // archiveId alone is the primary key, so a second row with the same archiveId conflicts.
        // Early INTEGER columns such as gender, provinceId and cityId are NOT NULL. Later ones
        // such as zhiCheng, userId, compId, platformId and warId have no NOT NULL and accept NULL.
        // This column list must stay identical to the ArchiveModel map in validateMigration, or
        // any migration check fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ArchiveModel` (`archiveId` INTEGER NOT NULL, `userName` TEXT, `nickName` TEXT, `idCard` TEXT, `gender` INTEGER NOT NULL, `userMobile` TEXT, `compName` TEXT, `provinceId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `serviceReg` TEXT, `serviceZoneName` TEXT, `serviceZoneIds` TEXT, `idcFrontPhoto` TEXT, `realNamePhoto` TEXT, `realNamePhysicsPhoto` TEXT, `userPhoto` TEXT, `cardPhoto` TEXT, `bbsPhoto` TEXT, `shopInnerPhoto` TEXT, `shopOuterPhoto` TEXT, `uaId` INTEGER NOT NULL, `userRight` INTEGER NOT NULL, `userHonest` INTEGER NOT NULL, `superUser` INTEGER NOT NULL, `sendVipSrvEnd` TEXT, `buyVipSrvEnd` TEXT, `sellCompId` INTEGER NOT NULL, `sellId` INTEGER NOT NULL, `userEdition` INTEGER NOT NULL, `agreeTrueHouseRule` INTEGER NOT NULL, `isRegist` INTEGER NOT NULL, `professionSub` TEXT, `rqsActualStatus` TEXT, `rqsAptitudeStatus` TEXT, `isVip` INTEGER NOT NULL, `isFreeUser` INTEGER NOT NULL, `isOTO` INTEGER NOT NULL, `sellMobile` TEXT, `userLeaderboard` INTEGER NOT NULL, `archiveScore` REAL NOT NULL, `custLevel` TEXT, `deptFlag` INTEGER NOT NULL, `deptName` TEXT, `needFaceAuth` TEXT, `zhiCheng` INTEGER, `administratorLevel` TEXT, `plusEndTime` TEXT, `plusVip` TEXT, `faceImageUrl` TEXT, `userId` INTEGER, `compId` INTEGER, `regId` INTEGER, `deptId` INTEGER, `groupId` INTEGER, `areaId` INTEGER, `userPosition` TEXT, `fddUserId` TEXT, `organizationId` TEXT, `manageScopeIds` TEXT, `platformId` INTEGER, `warId` INTEGER, `customFlag` TEXT, `customUrl` TEXT, `customHttpKey` TEXT, `customPublicKey` TEXT, `customDecodeKey` TEXT, PRIMARY KEY(`archiveId`))");
        // The key is dicId only; cityId is an ordinary column. Two rows with the same dicId but
        // different cityId values therefore conflict rather than coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DicDefinitionModel` (`cityId` INTEGER NOT NULL, `dicId` INTEGER NOT NULL, `dicType` TEXT, `seqNo` INTEGER NOT NULL, `dicValue` TEXT, `dicValue1` TEXT, `dicValue2` TEXT, `dicEnMsg` TEXT, `dicCnMsg` TEXT, `dicCnMsg2` TEXT, `updateTime` TEXT, `isDel` TEXT, PRIMARY KEY(`dicId`))");
        // Keyed by tagsId. The column is spelled useage here, and the expected map in
        // validateMigration uses the same spelling, so queries must use it too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DicFunTagModel` (`tagsId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `caseType` INTEGER NOT NULL, `tagsName` TEXT, `seqNo` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `useage` TEXT, PRIMARY KEY(`tagsId`))");
        // AUTOINCREMENT lets SQLite assign ids that keep increasing, and ids of deleted rows are
        // not handed out again. The column here is spelled archiveID, while several other tables
        // use archiveId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LookVideoModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `houseId` INTEGER NOT NULL, `videoType` INTEGER NOT NULL, `archiveID` INTEGER NOT NULL, `name` TEXT, `locationDes` TEXT, `houseName` TEXT, `houseNo` TEXT, `caseType` TEXT, `videoId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `path` TEXT, `url` TEXT, `imgpath` TEXT, `lon` TEXT, `lat` TEXT, `videoShootingTime` TEXT, `userName` TEXT, `narratorUid` TEXT, `narratorName` TEXT, `isNarrator` TEXT, `uuId` TEXT)");
        // The table name is the lowercase panoramas, not the entity class name. The drop, verify,
        // tracker and clear code all refer to it by this exact name. shootingDate, isUploaded,
        // photoType and cFov are NOT NULL numbers, while pitch, roll and heading are stored as
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `panoramas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `houseId` TEXT, `deviceNum` TEXT, `cityId` TEXT, `caseType` TEXT, `savePath` TEXT, `previewImagePath` TEXT, `imagePath` TEXT, `vrModelPath` TEXT, `buildName` TEXT, `roomInfo` TEXT, `oritation` TEXT, `shootingScene` TEXT, `shootingSceneId` TEXT, `floor` TEXT, `shootingDate` INTEGER NOT NULL, `isUploaded` INTEGER NOT NULL, `cFov` REAL NOT NULL, `pitch` TEXT, `roll` TEXT, `heading` TEXT, `isDelete` TEXT, `classifyName` TEXT, `userPhone` TEXT, `isNew` TEXT, `photoType` INTEGER NOT NULL, `createVrType` TEXT)");
        // Rows get an auto-assigned id. Nothing makes archiveID, siteID or taskID unique, so
        // several rows may share them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FafaLoginStatusModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archiveID` TEXT, `siteID` TEXT, `username` TEXT, `password` TEXT, `taskID` TEXT)");
        // taskId is a TEXT primary key declared NOT NULL, so every row needs a non-null taskId.
        // Inserting an existing taskId conflicts. taskState and taskProgress must always hold
        // integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FafaLogModel` (`taskId` TEXT NOT NULL, `archiveID` TEXT, `taskState` INTEGER NOT NULL, `taskStep` TEXT, `taskProgress` INTEGER NOT NULL, `taskReport` TEXT, PRIMARY KEY(`taskId`))");
        // Keyed by the TEXT tagId. score is TEXT, so ordering by it in SQL compares strings: '10'
        // sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackDicModel` (`tagId` TEXT NOT NULL, `caseType` TEXT, `score` TEXT, `tagMsg` TEXT, `trackTypeValue` TEXT, `updateTime` TEXT, `isDel` TEXT, PRIMARY KEY(`tagId`))");
        // Keyed by the TEXT id. Unlike TrackDicModel, this table has no isDel column, so any
        // soft-delete filter used on that table cannot be applied here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackCommonLanguageModel` (`id` TEXT NOT NULL, `caseType` TEXT, `commonLanguage` TEXT, `trackTypeValue` TEXT, `updateTime` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the TEXT accKey, so there is one row per accKey. All other columns are nullable
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaFaAccCheckResultModel` (`accKey` TEXT NOT NULL, `archiveID` TEXT, `errType` TEXT, `errMsg` TEXT, `caseType` TEXT, `fatherId` TEXT, `usage` TEXT, PRIMARY KEY(`accKey`))");
        // The table name starts with a lowercase t, and every other reference must match it. The
        // auto-assigned id is the only key, so the same auditId or messageUuid can appear in many
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `taskExamineModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageUuid` TEXT, `auditId` TEXT, `auditSeq` TEXT, `auditType` TEXT, `auditTypeCn` TEXT, `auditTitle` TEXT, `auditExplain` TEXT, `creationTime` TEXT, `auditStatus` TEXT, `auditStatusCn` TEXT, `userPhoto` TEXT, `deptName` TEXT, `userName` TEXT)");
        // questionId is the primary key even though answerCount is declared first. Column order in
        // the statement does not affect which column is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IKnownQuestionModel` (`answerCount` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `title` TEXT, `anonymous` INTEGER NOT NULL, `body` TEXT, `creationTime` TEXT, `questionPic` TEXT, `shareUrl` TEXT, `answerPic` TEXT, PRIMARY KEY(`questionId`))");
        // The money, distance and coordinate columns such as maxPayCarMoney, tlng, tlat, payMoney
        // and driverLevel are REAL or INTEGER NOT NULL and reject NULL. payDetailMoney and
        // didiLimitDistance are nullable TEXT. Each row gets its own auto-assigned id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallCarStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archiveId` TEXT, `maxPayCarMoney` REAL NOT NULL, `mobilePhone` TEXT, `callStatus` INTEGER NOT NULL, `payUserMoney` REAL NOT NULL, `endRoadKm` INTEGER NOT NULL, `maxRoadKm` INTEGER NOT NULL, `orderId` TEXT, `endName` TEXT, `startName` TEXT, `tlng` REAL NOT NULL, `tlat` REAL NOT NULL, `consultantId` TEXT, `consultantMobile` TEXT, `consultantName` TEXT, `consultantPhoto` TEXT, `qrCodeUrl` TEXT, `buildId` TEXT, `payMoney` REAL NOT NULL, `flat` REAL NOT NULL, `flng` REAL NOT NULL, `rule` TEXT, `intentionMoneyTips` TEXT, `tipMessage` TEXT, `payBailMoney` REAL NOT NULL, `chargeTips` TEXT, `did` TEXT, `driverCarType` TEXT, `driverName` TEXT, `driverCard` TEXT, `driverAvatar` TEXT, `driverLevel` REAL NOT NULL, `driverOrderCount` INTEGER NOT NULL, `driverPhone` TEXT, `payDetailTips` TEXT, `payDetailMoney` TEXT, `payStatusComp` TEXT, `customerId` TEXT, `didiLimitDistance` TEXT, `cityId` TEXT)");
        // A small table with an auto-assigned id and three nullable TEXT identifiers. Nothing
        // stops duplicate archiveId, custId or orderId combinations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FreeCarCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archiveId` TEXT, `custId` TEXT, `orderId` TEXT)");
        // longitude and latitude are TEXT, so SQL comparisons on them are string comparisons, not
        // numeric ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewBuildCustListVO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildId` TEXT, `cityId` TEXT, `custId` TEXT, `buildName` TEXT, `longitude` TEXT, `latitude` TEXT)");
        // The coordinate columns are spelled wlakX and wlakY, and queries and the expected map
        // must use those exact names. stepNumber, stepLength and timeInterval are NOT NULL
        // numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalkUploadModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `archiveId` TEXT, `wlakX` TEXT, `wlakY` TEXT, `stepNumber` INTEGER NOT NULL, `stepLength` REAL NOT NULL, `timeInterval` INTEGER NOT NULL, `time` TEXT, `newVersionFlag` TEXT)");
        // buildId is the AUTOINCREMENT primary key even though it is the second column, and
        // archiveId is an ordinary NOT NULL column. A history row for a given buildId therefore
        // conflicts with an existing row for that buildId, even if the two rows have different
        // archiveId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBuildHistory` (`archiveId` INTEGER NOT NULL, `buildId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `caseType` INTEGER NOT NULL, `buildName` TEXT, `searchType` INTEGER NOT NULL, `buildRegion` TEXT, `buildRound` TEXT, `regName` TEXT, `sectionId` TEXT, `sectionName` TEXT, `buildAddr` TEXT, `timestamp` INTEGER NOT NULL)");
        // uty, operTime and appId are NOT NULL integers. ety is an INTEGER that accepts NULL. Each
        // event row gets its own auto-assigned id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuriedPointModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UID` TEXT, `uty` INTEGER NOT NULL, `sid` TEXT, `curId` TEXT, `preId` TEXT, `ety` INTEGER, `deviceType` TEXT, `osVersion` TEXT, `operTime` INTEGER NOT NULL, `packageSrc` TEXT, `appVersion` TEXT, `stayTime` TEXT, `netType` TEXT, `appId` INTEGER NOT NULL, `extJson` TEXT, `lat` TEXT, `lng` TEXT, `pfm` TEXT, `cityId` TEXT)");
        // Keyed by userId. The same-named columns differ from ArchiveModel: here zhiCheng and
        // administratorLevel are INTEGER NOT NULL and organizationId is INTEGER NOT NULL. In
        // ArchiveModel, zhiCheng is nullable, administratorLevel is TEXT and organizationId is
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsersListModel` (`userId` INTEGER NOT NULL, `archiveId` INTEGER NOT NULL, `userName` TEXT, `userPhoneNumber` TEXT, `socialImage` TEXT, `userPhoto` TEXT, `position` TEXT, `comId` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `regionId` INTEGER NOT NULL, `deptId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `zhiCheng` INTEGER NOT NULL, `administratorLevel` INTEGER NOT NULL, `userStatus` INTEGER NOT NULL, `seqNo` INTEGER NOT NULL, `writeoffType` TEXT, `roleLevelId` INTEGER NOT NULL, `inviteUserId` INTEGER NOT NULL, `currentPId` INTEGER NOT NULL, `userLevel` INTEGER NOT NULL, `tissueLine` TEXT, `organizationId` INTEGER NOT NULL, `organizationName` TEXT, `platformId` INTEGER NOT NULL, `warId` INTEGER NOT NULL, `roleId` TEXT, `companyId` INTEGER, `roleName` TEXT, PRIMARY KEY(`userId`))");
        // Keyed by organizationId. pid and organizationDefinitionId are plain NOT NULL integers.
        // The statement declares no REFERENCES clause, so SQLite does not check that they point at
        // existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewOrganizationModel` (`organizationId` INTEGER NOT NULL, `compId` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `organizationDefinitionId` INTEGER NOT NULL, `definitionLevel` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `contactNumber` TEXT, `organizationAddr` TEXT, `organizationName` TEXT, `organizationSeq` INTEGER NOT NULL, `organizationUserNum` INTEGER NOT NULL, `organizationPath` TEXT, `delFlag` INTEGER NOT NULL, `creationTime` TEXT, `updateTime` TEXT, `platformId` INTEGER NOT NULL, `areaId` INTEGER NOT NULL, `regId` INTEGER NOT NULL, `organizationBussinessType` INTEGER NOT NULL, `warId` INTEGER NOT NULL, `serviceReg` TEXT, `serviceZoneIds` TEXT, PRIMARY KEY(`organizationId`))");
        // Keyed by managerId. managerOrganizationId and managerUserId are not declared as foreign
        // keys, so rows may name organizations or users that are not stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewOrganizationManagerModel` (`managerCompId` INTEGER NOT NULL, `managerId` INTEGER NOT NULL, `managerOrganizationId` INTEGER NOT NULL, `managerUserId` INTEGER NOT NULL, PRIMARY KEY(`managerId`))");
        // Keyed by definitionId. delFlag is a NOT NULL integer kept alongside the row rather than
        // removing it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizationDefinitionModel` (`compId` INTEGER NOT NULL, `definitionId` INTEGER NOT NULL, `definitionLevel` INTEGER NOT NULL, `definitionName` TEXT, `delFlag` INTEGER NOT NULL, PRIMARY KEY(`definitionId`))");
        // room_master_table holds Room's single identity row. It does not appear in dropAllTables,
        // clearAllTables or the tracker list, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key overwrites the one identity row instead of adding a
        // second. After a destructive re-creation, the stored hash is therefore the current one.
        // This literal must equal the identity hash handed to RoomOpenHelper, which reads the row
        // on later opens and throws if the two differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"64191d68962e76558e8cb784a8140edf\")");
      }

      // RoomOpenHelper calls this during a destructive fallback, just before createAllTables, so
      // every row in these tables is lost. IF EXISTS keeps a table that is already missing from
      // raising an error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the order of these drops does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `ArchiveModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DicDefinitionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DicFunTagModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LookVideoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `panoramas`");
        _db.execSQL("DROP TABLE IF EXISTS `FafaLoginStatusModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FafaLogModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackDicModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackCommonLanguageModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FaFaAccCheckResultModel`");
        _db.execSQL("DROP TABLE IF EXISTS `taskExamineModel`");
        _db.execSQL("DROP TABLE IF EXISTS `IKnownQuestionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CallCarStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `FreeCarCache`");
        _db.execSQL("DROP TABLE IF EXISTS `NewBuildCustListVO`");
        _db.execSQL("DROP TABLE IF EXISTS `WalkUploadModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchBuildHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `BuriedPointModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UsersListModel`");
        _db.execSQL("DROP TABLE IF EXISTS `NewOrganizationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `NewOrganizationManagerModel`");
        _db.execSQL("DROP TABLE IF EXISTS `OrganizationDefinitionModel`");
      }

      // Called by RoomOpenHelper after createAllTables on a newly created file, not on later
      // opens. Callbacks registered on the builder run in list order. mCallbacks is null when none
      // were registered, which is why it is checked first.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop starts. Each callback receives the same
          // connection that the tables were just created on.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, including right after creation or an upgrade.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first means RoomDatabase sees an open database before any
        // callback runs. A callback that queries through this database therefore finds it ready.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker. Because it runs before the callbacks, writes made inside a
        // callback are already tracked.
        internalInitInvalidationTracker(_db);
        // Callbacks are notified last, after both the connection field and tracking are in place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after registered migrations have executed. For each table it builds the expected
      // TableInfo and compares it with the table as it actually exists. It stops at the first
      // mismatch and throws, so later tables are not checked, and the exception propagates out of
      // the call that opened the database.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is keyed by column name and sized to ArchiveModel's column count. Each Column
        // takes a name, a declared type, a notNull flag and a primary-key position, where 1 means
        // the first key column and 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsArchiveModel = new HashMap<String, TableInfo.Column>(66);
        // The arguments true and 1 correspond to the INTEGER NOT NULL declaration and PRIMARY
        // KEY(archiveId) in createAllTables.
        _columnsArchiveModel.put("archiveId", new TableInfo.Column("archiveId", "INTEGER", true, 1));
        _columnsArchiveModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsArchiveModel.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsArchiveModel.put("idCard", new TableInfo.Column("idCard", "TEXT", false, 0));
        _columnsArchiveModel.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsArchiveModel.put("userMobile", new TableInfo.Column("userMobile", "TEXT", false, 0));
        _columnsArchiveModel.put("compName", new TableInfo.Column("compName", "TEXT", false, 0));
        _columnsArchiveModel.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 0));
        _columnsArchiveModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsArchiveModel.put("serviceReg", new TableInfo.Column("serviceReg", "TEXT", false, 0));
        _columnsArchiveModel.put("serviceZoneName", new TableInfo.Column("serviceZoneName", "TEXT", false, 0));
        _columnsArchiveModel.put("serviceZoneIds", new TableInfo.Column("serviceZoneIds", "TEXT", false, 0));
        _columnsArchiveModel.put("idcFrontPhoto", new TableInfo.Column("idcFrontPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("realNamePhoto", new TableInfo.Column("realNamePhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("realNamePhysicsPhoto", new TableInfo.Column("realNamePhysicsPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("cardPhoto", new TableInfo.Column("cardPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("bbsPhoto", new TableInfo.Column("bbsPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("shopInnerPhoto", new TableInfo.Column("shopInnerPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("shopOuterPhoto", new TableInfo.Column("shopOuterPhoto", "TEXT", false, 0));
        _columnsArchiveModel.put("uaId", new TableInfo.Column("uaId", "INTEGER", true, 0));
        _columnsArchiveModel.put("userRight", new TableInfo.Column("userRight", "INTEGER", true, 0));
        _columnsArchiveModel.put("userHonest", new TableInfo.Column("userHonest", "INTEGER", true, 0));
        _columnsArchiveModel.put("superUser", new TableInfo.Column("superUser", "INTEGER", true, 0));
        _columnsArchiveModel.put("sendVipSrvEnd", new TableInfo.Column("sendVipSrvEnd", "TEXT", false, 0));
        _columnsArchiveModel.put("buyVipSrvEnd", new TableInfo.Column("buyVipSrvEnd", "TEXT", false, 0));
        _columnsArchiveModel.put("sellCompId", new TableInfo.Column("sellCompId", "INTEGER", true, 0));
        _columnsArchiveModel.put("sellId", new TableInfo.Column("sellId", "INTEGER", true, 0));
        _columnsArchiveModel.put("userEdition", new TableInfo.Column("userEdition", "INTEGER", true, 0));
        _columnsArchiveModel.put("agreeTrueHouseRule", new TableInfo.Column("agreeTrueHouseRule", "INTEGER", true, 0));
        _columnsArchiveModel.put("isRegist", new TableInfo.Column("isRegist", "INTEGER", true, 0));
        _columnsArchiveModel.put("professionSub", new TableInfo.Column("professionSub", "TEXT", false, 0));
        _columnsArchiveModel.put("rqsActualStatus", new TableInfo.Column("rqsActualStatus", "TEXT", false, 0));
        _columnsArchiveModel.put("rqsAptitudeStatus", new TableInfo.Column("rqsAptitudeStatus", "TEXT", false, 0));
        _columnsArchiveModel.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0));
        _columnsArchiveModel.put("isFreeUser", new TableInfo.Column("isFreeUser", "INTEGER", true, 0));
        _columnsArchiveModel.put("isOTO", new TableInfo.Column("isOTO", "INTEGER", true, 0));
        _columnsArchiveModel.put("sellMobile", new TableInfo.Column("sellMobile", "TEXT", false, 0));
        _columnsArchiveModel.put("userLeaderboard", new TableInfo.Column("userLeaderboard", "INTEGER", true, 0));
        _columnsArchiveModel.put("archiveScore", new TableInfo.Column("archiveScore", "REAL", true, 0));
        _columnsArchiveModel.put("custLevel", new TableInfo.Column("custLevel", "TEXT", false, 0));
        _columnsArchiveModel.put("deptFlag", new TableInfo.Column("deptFlag", "INTEGER", true, 0));
        _columnsArchiveModel.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0));
        _columnsArchiveModel.put("needFaceAuth", new TableInfo.Column("needFaceAuth", "TEXT", false, 0));
        // Here notNull is false because the CREATE statement gives zhiCheng no NOT NULL. If a
        // migration created zhiCheng as INTEGER NOT NULL, the table read from the file would
        // report notNull true, equals would fail, and opening would throw.
        _columnsArchiveModel.put("zhiCheng", new TableInfo.Column("zhiCheng", "INTEGER", false, 0));
        _columnsArchiveModel.put("administratorLevel", new TableInfo.Column("administratorLevel", "TEXT", false, 0));
        _columnsArchiveModel.put("plusEndTime", new TableInfo.Column("plusEndTime", "TEXT", false, 0));
        _columnsArchiveModel.put("plusVip", new TableInfo.Column("plusVip", "TEXT", false, 0));
        _columnsArchiveModel.put("faceImageUrl", new TableInfo.Column("faceImageUrl", "TEXT", false, 0));
        _columnsArchiveModel.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0));
        _columnsArchiveModel.put("compId", new TableInfo.Column("compId", "INTEGER", false, 0));
        _columnsArchiveModel.put("regId", new TableInfo.Column("regId", "INTEGER", false, 0));
        _columnsArchiveModel.put("deptId", new TableInfo.Column("deptId", "INTEGER", false, 0));
        _columnsArchiveModel.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0));
        _columnsArchiveModel.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0));
        _columnsArchiveModel.put("userPosition", new TableInfo.Column("userPosition", "TEXT", false, 0));
        _columnsArchiveModel.put("fddUserId", new TableInfo.Column("fddUserId", "TEXT", false, 0));
        // Declared as TEXT for this table, matching the CREATE statement. Other tables declare
        // their organizationId as INTEGER.
        _columnsArchiveModel.put("organizationId", new TableInfo.Column("organizationId", "TEXT", false, 0));
        _columnsArchiveModel.put("manageScopeIds", new TableInfo.Column("manageScopeIds", "TEXT", false, 0));
        _columnsArchiveModel.put("platformId", new TableInfo.Column("platformId", "INTEGER", false, 0));
        _columnsArchiveModel.put("warId", new TableInfo.Column("warId", "INTEGER", false, 0));
        _columnsArchiveModel.put("customFlag", new TableInfo.Column("customFlag", "TEXT", false, 0));
        _columnsArchiveModel.put("customUrl", new TableInfo.Column("customUrl", "TEXT", false, 0));
        _columnsArchiveModel.put("customHttpKey", new TableInfo.Column("customHttpKey", "TEXT", false, 0));
        _columnsArchiveModel.put("customPublicKey", new TableInfo.Column("customPublicKey", "TEXT", false, 0));
        _columnsArchiveModel.put("customDecodeKey", new TableInfo.Column("customDecodeKey", "TEXT", false, 0));
        // Both sets are empty, so the expected table has no foreign keys and no indices. The
        // comparison includes these sets along with the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysArchiveModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArchiveModel = new HashSet<TableInfo.Index>(0);
        // The expected description is built from the map and sets above, under the exact table
        // name used in createAllTables.
        final TableInfo _infoArchiveModel = new TableInfo("ArchiveModel", _columnsArchiveModel, _foreignKeysArchiveModel, _indicesArchiveModel);
        // Reads the live table's columns, foreign keys and indices from the open file. If a
        // migration forgot to create the table, the read description has no columns and cannot
        // equal the expected one.
        final TableInfo _existingArchiveModel = TableInfo.read(_db, "ArchiveModel");
        // Equality covers the table name, every column entry and the key and index sets. A single
        // column with a different type, nullability or key position is enough to fail.
        if (! _infoArchiveModel.equals(_existingArchiveModel)) {
          // The message names the table and its entity class and prints the expected and the found
          // descriptions, so the differing column can be found by comparing the two.
          throw new IllegalStateException("Migration didn't properly handle ArchiveModel(com.solvidor.datang.model.entity.ArchiveModel).\n"
                  + " Expected:\n" + _infoArchiveModel + "\n"
                  + " Found:\n" + _existingArchiveModel);
        }
        // Sized to DicDefinitionModel's 12 columns.
        final HashMap<String, TableInfo.Column> _columnsDicDefinitionModel = new HashMap<String, TableInfo.Column>(12);
        _columnsDicDefinitionModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        // dicId carries key position 1 and is the only column marked as part of the key, even
        // though cityId is put into the map first. Map insertion order does not affect the
        // comparison.
        _columnsDicDefinitionModel.put("dicId", new TableInfo.Column("dicId", "INTEGER", true, 1));
        _columnsDicDefinitionModel.put("dicType", new TableInfo.Column("dicType", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("seqNo", new TableInfo.Column("seqNo", "INTEGER", true, 0));
        _columnsDicDefinitionModel.put("dicValue", new TableInfo.Column("dicValue", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicValue1", new TableInfo.Column("dicValue1", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicValue2", new TableInfo.Column("dicValue2", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicEnMsg", new TableInfo.Column("dicEnMsg", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicCnMsg", new TableInfo.Column("dicCnMsg", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("dicCnMsg2", new TableInfo.Column("dicCnMsg2", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsDicDefinitionModel.put("isDel", new TableInfo.Column("isDel", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDicDefinitionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDicDefinitionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDicDefinitionModel = new TableInfo("DicDefinitionModel", _columnsDicDefinitionModel, _foreignKeysDicDefinitionModel, _indicesDicDefinitionModel);
        final TableInfo _existingDicDefinitionModel = TableInfo.read(_db, "DicDefinitionModel");
        if (! _infoDicDefinitionModel.equals(_existingDicDefinitionModel)) {
          throw new IllegalStateException("Migration didn't properly handle DicDefinitionModel(com.solvidor.datang.model.entity.DicDefinitionModel).\n"
                  + " Expected:\n" + _infoDicDefinitionModel + "\n"
                  + " Found:\n" + _existingDicDefinitionModel);
        }
        // DicFunTagModel has seven columns, and tagsId is its only key column. The misspelled
        // useage key below must match the column name in the file.
        final HashMap<String, TableInfo.Column> _columnsDicFunTagModel = new HashMap<String, TableInfo.Column>(7);
        _columnsDicFunTagModel.put("tagsId", new TableInfo.Column("tagsId", "INTEGER", true, 1));
        _columnsDicFunTagModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("caseType", new TableInfo.Column("caseType", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("tagsName", new TableInfo.Column("tagsName", "TEXT", false, 0));
        _columnsDicFunTagModel.put("seqNo", new TableInfo.Column("seqNo", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0));
        _columnsDicFunTagModel.put("useage", new TableInfo.Column("useage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDicFunTagModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDicFunTagModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDicFunTagModel = new TableInfo("DicFunTagModel", _columnsDicFunTagModel, _foreignKeysDicFunTagModel, _indicesDicFunTagModel);
        final TableInfo _existingDicFunTagModel = TableInfo.read(_db, "DicFunTagModel");
        if (! _infoDicFunTagModel.equals(_existingDicFunTagModel)) {
          throw new IllegalStateException("Migration didn't properly handle DicFunTagModel(com.solvidor.datang.model.entity.DicFunTagModel).\n"
                  + " Expected:\n" + _infoDicFunTagModel + "\n"
                  + " Found:\n" + _existingDicFunTagModel);
        }
        // Sized to LookVideoModel's 22 columns. id is the key column, declared INTEGER with
        // notNull true to match INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLookVideoModel = new HashMap<String, TableInfo.Column>(22);
        _columnsLookVideoModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLookVideoModel.put("houseId", new TableInfo.Column("houseId", "INTEGER", true, 0));
        _columnsLookVideoModel.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0));
        _columnsLookVideoModel.put("archiveID", new TableInfo.Column("archiveID", "INTEGER", true, 0));
        _columnsLookVideoModel.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLookVideoModel.put("locationDes", new TableInfo.Column("locationDes", "TEXT", false, 0));
        _columnsLookVideoModel.put("houseName", new TableInfo.Column("houseName", "TEXT", false, 0));
        _columnsLookVideoModel.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0));
        _columnsLookVideoModel.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsLookVideoModel.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0));
        _columnsLookVideoModel.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        _columnsLookVideoModel.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        _columnsLookVideoModel.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsLookVideoModel.put("imgpath", new TableInfo.Column("imgpath", "TEXT", false, 0));
        _columnsLookVideoModel.put("lon", new TableInfo.Column("lon", "TEXT", false, 0));
        _columnsLookVideoModel.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsLookVideoModel.put("videoShootingTime", new TableInfo.Column("videoShootingTime", "TEXT", false, 0));
        _columnsLookVideoModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsLookVideoModel.put("narratorUid", new TableInfo.Column("narratorUid", "TEXT", false, 0));
        _columnsLookVideoModel.put("narratorName", new TableInfo.Column("narratorName", "TEXT", false, 0));
        _columnsLookVideoModel.put("isNarrator", new TableInfo.Column("isNarrator", "TEXT", false, 0));
        _columnsLookVideoModel.put("uuId", new TableInfo.Column("uuId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLookVideoModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLookVideoModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLookVideoModel = new TableInfo("LookVideoModel", _columnsLookVideoModel, _foreignKeysLookVideoModel, _indicesLookVideoModel);
        final TableInfo _existingLookVideoModel = TableInfo.read(_db, "LookVideoModel");
        if (! _infoLookVideoModel.equals(_existingLookVideoModel)) {
          throw new IllegalStateException("Migration didn't properly handle LookVideoModel(com.solvidor.datang.model.entity.LookVideoModel).\n"
                  + " Expected:\n" + _infoLookVideoModel + "\n"
                  + " Found:\n" + _existingLookVideoModel);
        }
        // The map and the TableInfo name use the lowercase table name panoramas, because
        // TableInfo.read looks the table up by exactly that name.
        final HashMap<String, TableInfo.Column> _columnsPanoramas = new HashMap<String, TableInfo.Column>(27);
        _columnsPanoramas.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPanoramas.put("houseId", new TableInfo.Column("houseId", "TEXT", false, 0));
        _columnsPanoramas.put("deviceNum", new TableInfo.Column("deviceNum", "TEXT", false, 0));
        _columnsPanoramas.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        _columnsPanoramas.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsPanoramas.put("savePath", new TableInfo.Column("savePath", "TEXT", false, 0));
        _columnsPanoramas.put("previewImagePath", new TableInfo.Column("previewImagePath", "TEXT", false, 0));
        _columnsPanoramas.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsPanoramas.put("vrModelPath", new TableInfo.Column("vrModelPath", "TEXT", false, 0));
        _columnsPanoramas.put("buildName", new TableInfo.Column("buildName", "TEXT", false, 0));
        _columnsPanoramas.put("roomInfo", new TableInfo.Column("roomInfo", "TEXT", false, 0));
        _columnsPanoramas.put("oritation", new TableInfo.Column("oritation", "TEXT", false, 0));
        _columnsPanoramas.put("shootingScene", new TableInfo.Column("shootingScene", "TEXT", false, 0));
        _columnsPanoramas.put("shootingSceneId", new TableInfo.Column("shootingSceneId", "TEXT", false, 0));
        _columnsPanoramas.put("floor", new TableInfo.Column("floor", "TEXT", false, 0));
        _columnsPanoramas.put("shootingDate", new TableInfo.Column("shootingDate", "INTEGER", true, 0));
        _columnsPanoramas.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0));
        // cFov is REAL with notNull true, so a migration that created it as nullable REAL would
        // fail the check.
        _columnsPanoramas.put("cFov", new TableInfo.Column("cFov", "REAL", true, 0));
        _columnsPanoramas.put("pitch", new TableInfo.Column("pitch", "TEXT", false, 0));
        _columnsPanoramas.put("roll", new TableInfo.Column("roll", "TEXT", false, 0));
        _columnsPanoramas.put("heading", new TableInfo.Column("heading", "TEXT", false, 0));
        _columnsPanoramas.put("isDelete", new TableInfo.Column("isDelete", "TEXT", false, 0));
        _columnsPanoramas.put("classifyName", new TableInfo.Column("classifyName", "TEXT", false, 0));
        _columnsPanoramas.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0));
        _columnsPanoramas.put("isNew", new TableInfo.Column("isNew", "TEXT", false, 0));
        _columnsPanoramas.put("photoType", new TableInfo.Column("photoType", "INTEGER", true, 0));
        _columnsPanoramas.put("createVrType", new TableInfo.Column("createVrType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanoramas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanoramas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanoramas = new TableInfo("panoramas", _columnsPanoramas, _foreignKeysPanoramas, _indicesPanoramas);
        final TableInfo _existingPanoramas = TableInfo.read(_db, "panoramas");
        if (! _infoPanoramas.equals(_existingPanoramas)) {
          throw new IllegalStateException("Migration didn't properly handle panoramas(com.solvidor.datang.model.entity.PanoramaModel).\n"
                  + " Expected:\n" + _infoPanoramas + "\n"
                  + " Found:\n" + _existingPanoramas);
        }
        // FafaLoginStatusModel has six columns. Only id is NOT NULL; all five TEXT columns allow
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsFafaLoginStatusModel = new HashMap<String, TableInfo.Column>(6);
        _columnsFafaLoginStatusModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFafaLoginStatusModel.put("archiveID", new TableInfo.Column("archiveID", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("siteID", new TableInfo.Column("siteID", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsFafaLoginStatusModel.put("taskID", new TableInfo.Column("taskID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFafaLoginStatusModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFafaLoginStatusModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFafaLoginStatusModel = new TableInfo("FafaLoginStatusModel", _columnsFafaLoginStatusModel, _foreignKeysFafaLoginStatusModel, _indicesFafaLoginStatusModel);
        final TableInfo _existingFafaLoginStatusModel = TableInfo.read(_db, "FafaLoginStatusModel");
        if (! _infoFafaLoginStatusModel.equals(_existingFafaLoginStatusModel)) {
          throw new IllegalStateException("Migration didn't properly handle FafaLoginStatusModel(com.solvidor.datang.ui.module.fafun.model.FafaLoginStatusModel).\n"
                  + " Expected:\n" + _infoFafaLoginStatusModel + "\n"
                  + " Found:\n" + _existingFafaLoginStatusModel);
        }
        // FafaLogModel has six columns, and its key is the TEXT column taskId rather than an
        // integer id.
        final HashMap<String, TableInfo.Column> _columnsFafaLogModel = new HashMap<String, TableInfo.Column>(6);
        // The arguments true and 1 reflect TEXT NOT NULL together with PRIMARY KEY(taskId).
        _columnsFafaLogModel.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1));
        _columnsFafaLogModel.put("archiveID", new TableInfo.Column("archiveID", "TEXT", false, 0));
        _columnsFafaLogModel.put("taskState", new TableInfo.Column("taskState", "INTEGER", true, 0));
        _columnsFafaLogModel.put("taskStep", new TableInfo.Column("taskStep", "TEXT", false, 0));
        _columnsFafaLogModel.put("taskProgress", new TableInfo.Column("taskProgress", "INTEGER", true, 0));
        _columnsFafaLogModel.put("taskReport", new TableInfo.Column("taskReport", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFafaLogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFafaLogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFafaLogModel = new TableInfo("FafaLogModel", _columnsFafaLogModel, _foreignKeysFafaLogModel, _indicesFafaLogModel);
        final TableInfo _existingFafaLogModel = TableInfo.read(_db, "FafaLogModel");
        if (! _infoFafaLogModel.equals(_existingFafaLogModel)) {
          throw new IllegalStateException("Migration didn't properly handle FafaLogModel(com.solvidor.datang.ui.module.fafun.model.FafaLogModel).\n"
                  + " Expected:\n" + _infoFafaLogModel + "\n"
                  + " Found:\n" + _existingFafaLogModel);
        }
        // TrackDicModel has seven columns, all TEXT. tagId is the only NOT NULL column and the
        // only key column.
        final HashMap<String, TableInfo.Column> _columnsTrackDicModel = new HashMap<String, TableInfo.Column>(7);
        _columnsTrackDicModel.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1));
        _columnsTrackDicModel.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsTrackDicModel.put("score", new TableInfo.Column("score", "TEXT", false, 0));
        _columnsTrackDicModel.put("tagMsg", new TableInfo.Column("tagMsg", "TEXT", false, 0));
        _columnsTrackDicModel.put("trackTypeValue", new TableInfo.Column("trackTypeValue", "TEXT", false, 0));
        _columnsTrackDicModel.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsTrackDicModel.put("isDel", new TableInfo.Column("isDel", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackDicModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackDicModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackDicModel = new TableInfo("TrackDicModel", _columnsTrackDicModel, _foreignKeysTrackDicModel, _indicesTrackDicModel);
        final TableInfo _existingTrackDicModel = TableInfo.read(_db, "TrackDicModel");
        if (! _infoTrackDicModel.equals(_existingTrackDicModel)) {
          throw new IllegalStateException("Migration didn't properly handle TrackDicModel(com.solvidor.datang.model.entity.TrackDicModel).\n"
                  + " Expected:\n" + _infoTrackDicModel + "\n"
                  + " Found:\n" + _existingTrackDicModel);
        }
        // TrackCommonLanguageModel has five columns, all TEXT. id is the only NOT NULL column and
        // the only key column.
        final HashMap<String, TableInfo.Column> _columnsTrackCommonLanguageModel = new HashMap<String, TableInfo.Column>(5);
        _columnsTrackCommonLanguageModel.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTrackCommonLanguageModel.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsTrackCommonLanguageModel.put("commonLanguage", new TableInfo.Column("commonLanguage", "TEXT", false, 0));
        _columnsTrackCommonLanguageModel.put("trackTypeValue", new TableInfo.Column("trackTypeValue", "TEXT", false, 0));
        _columnsTrackCommonLanguageModel.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackCommonLanguageModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackCommonLanguageModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackCommonLanguageModel = new TableInfo("TrackCommonLanguageModel", _columnsTrackCommonLanguageModel, _foreignKeysTrackCommonLanguageModel, _indicesTrackCommonLanguageModel);
        final TableInfo _existingTrackCommonLanguageModel = TableInfo.read(_db, "TrackCommonLanguageModel");
        if (! _infoTrackCommonLanguageModel.equals(_existingTrackCommonLanguageModel)) {
          throw new IllegalStateException("Migration didn't properly handle TrackCommonLanguageModel(com.solvidor.datang.model.entity.TrackCommonLanguageModel).\n"
                  + " Expected:\n" + _infoTrackCommonLanguageModel + "\n"
                  + " Found:\n" + _existingTrackCommonLanguageModel);
        }
        // FaFaAccCheckResultModel has seven columns, all TEXT. accKey is the only NOT NULL column
        // and the only key column.
        final HashMap<String, TableInfo.Column> _columnsFaFaAccCheckResultModel = new HashMap<String, TableInfo.Column>(7);
        _columnsFaFaAccCheckResultModel.put("accKey", new TableInfo.Column("accKey", "TEXT", true, 1));
        _columnsFaFaAccCheckResultModel.put("archiveID", new TableInfo.Column("archiveID", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("errType", new TableInfo.Column("errType", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("errMsg", new TableInfo.Column("errMsg", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("caseType", new TableInfo.Column("caseType", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("fatherId", new TableInfo.Column("fatherId", "TEXT", false, 0));
        _columnsFaFaAccCheckResultModel.put("usage", new TableInfo.Column("usage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaFaAccCheckResultModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaFaAccCheckResultModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaFaAccCheckResultModel = new TableInfo("FaFaAccCheckResultModel", _columnsFaFaAccCheckResultModel, _foreignKeysFaFaAccCheckResultModel, _indicesFaFaAccCheckResultModel);
        final TableInfo _existingFaFaAccCheckResultModel = TableInfo.read(_db, "FaFaAccCheckResultModel");
        if (! _infoFaFaAccCheckResultModel.equals(_existingFaFaAccCheckResultModel)) {
          throw new IllegalStateException("Migration didn't properly handle FaFaAccCheckResultModel(com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel).\n"
                  + " Expected:\n" + _infoFaFaAccCheckResultModel + "\n"
                  + " Found:\n" + _existingFaFaAccCheckResultModel);
        }
        // The taskExamineModel check expects 14 columns, with the auto-assigned id as key position
        // 1. The other 13 columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTaskExamineModel = new HashMap<String, TableInfo.Column>(14);
        _columnsTaskExamineModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTaskExamineModel.put("messageUuid", new TableInfo.Column("messageUuid", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditId", new TableInfo.Column("auditId", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditSeq", new TableInfo.Column("auditSeq", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditType", new TableInfo.Column("auditType", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditTypeCn", new TableInfo.Column("auditTypeCn", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditTitle", new TableInfo.Column("auditTitle", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditExplain", new TableInfo.Column("auditExplain", "TEXT", false, 0));
        _columnsTaskExamineModel.put("creationTime", new TableInfo.Column("creationTime", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditStatus", new TableInfo.Column("auditStatus", "TEXT", false, 0));
        _columnsTaskExamineModel.put("auditStatusCn", new TableInfo.Column("auditStatusCn", "TEXT", false, 0));
        _columnsTaskExamineModel.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0));
        _columnsTaskExamineModel.put("deptName", new TableInfo.Column("deptName", "TEXT", false, 0));
        _columnsTaskExamineModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskExamineModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskExamineModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskExamineModel = new TableInfo("taskExamineModel", _columnsTaskExamineModel, _foreignKeysTaskExamineModel, _indicesTaskExamineModel);
        final TableInfo _existingTaskExamineModel = TableInfo.read(_db, "taskExamineModel");
        if (! _infoTaskExamineModel.equals(_existingTaskExamineModel)) {
          throw new IllegalStateException("Migration didn't properly handle taskExamineModel(com.solvidor.datang.model.entity.TaskExamineModel).\n"
                  + " Expected:\n" + _infoTaskExamineModel + "\n"
                  + " Found:\n" + _existingTaskExamineModel);
        }
        // IKnownQuestionModel has nine columns. answerCount and anonymous are NOT NULL integers
        // but are not part of the key.
        final HashMap<String, TableInfo.Column> _columnsIKnownQuestionModel = new HashMap<String, TableInfo.Column>(9);
        _columnsIKnownQuestionModel.put("answerCount", new TableInfo.Column("answerCount", "INTEGER", true, 0));
        // questionId holds key position 1 even though it is the second entry put in.
        _columnsIKnownQuestionModel.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1));
        _columnsIKnownQuestionModel.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsIKnownQuestionModel.put("anonymous", new TableInfo.Column("anonymous", "INTEGER", true, 0));
        _columnsIKnownQuestionModel.put("body", new TableInfo.Column("body", "TEXT", false, 0));
        _columnsIKnownQuestionModel.put("creationTime", new TableInfo.Column("creationTime", "TEXT", false, 0));
        _columnsIKnownQuestionModel.put("questionPic", new TableInfo.Column("questionPic", "TEXT", false, 0));
        _columnsIKnownQuestionModel.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0));
        _columnsIKnownQuestionModel.put("answerPic", new TableInfo.Column("answerPic", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIKnownQuestionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIKnownQuestionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIKnownQuestionModel = new TableInfo("IKnownQuestionModel", _columnsIKnownQuestionModel, _foreignKeysIKnownQuestionModel, _indicesIKnownQuestionModel);
        final TableInfo _existingIKnownQuestionModel = TableInfo.read(_db, "IKnownQuestionModel");
        if (! _infoIKnownQuestionModel.equals(_existingIKnownQuestionModel)) {
          throw new IllegalStateException("Migration didn't properly handle IKnownQuestionModel(com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel).\n"
                  + " Expected:\n" + _infoIKnownQuestionModel + "\n"
                  + " Found:\n" + _existingIKnownQuestionModel);
        }
        // Sized to CallCarStatus's 41 columns, the largest map after ArchiveModel. Every REAL
        // entry below is marked notNull true, matching REAL NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCallCarStatus = new HashMap<String, TableInfo.Column>(41);
        _columnsCallCarStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCallCarStatus.put("archiveId", new TableInfo.Column("archiveId", "TEXT", false, 0));
        _columnsCallCarStatus.put("maxPayCarMoney", new TableInfo.Column("maxPayCarMoney", "REAL", true, 0));
        _columnsCallCarStatus.put("mobilePhone", new TableInfo.Column("mobilePhone", "TEXT", false, 0));
        _columnsCallCarStatus.put("callStatus", new TableInfo.Column("callStatus", "INTEGER", true, 0));
        _columnsCallCarStatus.put("payUserMoney", new TableInfo.Column("payUserMoney", "REAL", true, 0));
        _columnsCallCarStatus.put("endRoadKm", new TableInfo.Column("endRoadKm", "INTEGER", true, 0));
        _columnsCallCarStatus.put("maxRoadKm", new TableInfo.Column("maxRoadKm", "INTEGER", true, 0));
        _columnsCallCarStatus.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
        _columnsCallCarStatus.put("endName", new TableInfo.Column("endName", "TEXT", false, 0));
        _columnsCallCarStatus.put("startName", new TableInfo.Column("startName", "TEXT", false, 0));
        _columnsCallCarStatus.put("tlng", new TableInfo.Column("tlng", "REAL", true, 0));
        _columnsCallCarStatus.put("tlat", new TableInfo.Column("tlat", "REAL", true, 0));
        _columnsCallCarStatus.put("consultantId", new TableInfo.Column("consultantId", "TEXT", false, 0));
        _columnsCallCarStatus.put("consultantMobile", new TableInfo.Column("consultantMobile", "TEXT", false, 0));
        _columnsCallCarStatus.put("consultantName", new TableInfo.Column("consultantName", "TEXT", false, 0));
        _columnsCallCarStatus.put("consultantPhoto", new TableInfo.Column("consultantPhoto", "TEXT", false, 0));
        _columnsCallCarStatus.put("qrCodeUrl", new TableInfo.Column("qrCodeUrl", "TEXT", false, 0));
        _columnsCallCarStatus.put("buildId", new TableInfo.Column("buildId", "TEXT", false, 0));
        _columnsCallCarStatus.put("payMoney", new TableInfo.Column("payMoney", "REAL", true, 0));
        _columnsCallCarStatus.put("flat", new TableInfo.Column("flat", "REAL", true, 0));
        _columnsCallCarStatus.put("flng", new TableInfo.Column("flng", "REAL", true, 0));
        _columnsCallCarStatus.put("rule", new TableInfo.Column("rule", "TEXT", false, 0));
        _columnsCallCarStatus.put("intentionMoneyTips", new TableInfo.Column("intentionMoneyTips", "TEXT", false, 0));
        _columnsCallCarStatus.put("tipMessage", new TableInfo.Column("tipMessage", "TEXT", false, 0));
        _columnsCallCarStatus.put("payBailMoney", new TableInfo.Column("payBailMoney", "REAL", true, 0));
        _columnsCallCarStatus.put("chargeTips", new TableInfo.Column("chargeTips", "TEXT", false, 0));
        _columnsCallCarStatus.put("did", new TableInfo.Column("did", "TEXT", false, 0));
        _columnsCallCarStatus.put("driverCarType", new TableInfo.Column("driverCarType", "TEXT", false, 0));
        _columnsCallCarStatus.put("driverName", new TableInfo.Column("driverName", "TEXT", false, 0));
        _columnsCallCarStatus.put("driverCard", new TableInfo.Column("driverCard", "TEXT", false, 0));
        _columnsCallCarStatus.put("driverAvatar", new TableInfo.Column("driverAvatar", "TEXT", false, 0));
        _columnsCallCarStatus.put("driverLevel", new TableInfo.Column("driverLevel", "REAL", true, 0));
        _columnsCallCarStatus.put("driverOrderCount", new TableInfo.Column("driverOrderCount", "INTEGER", true, 0));
        _columnsCallCarStatus.put("driverPhone", new TableInfo.Column("driverPhone", "TEXT", false, 0));
        _columnsCallCarStatus.put("payDetailTips", new TableInfo.Column("payDetailTips", "TEXT", false, 0));
        _columnsCallCarStatus.put("payDetailMoney", new TableInfo.Column("payDetailMoney", "TEXT", false, 0));
        _columnsCallCarStatus.put("payStatusComp", new TableInfo.Column("payStatusComp", "TEXT", false, 0));
        _columnsCallCarStatus.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0));
        _columnsCallCarStatus.put("didiLimitDistance", new TableInfo.Column("didiLimitDistance", "TEXT", false, 0));
        _columnsCallCarStatus.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallCarStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallCarStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallCarStatus = new TableInfo("CallCarStatus", _columnsCallCarStatus, _foreignKeysCallCarStatus, _indicesCallCarStatus);
        final TableInfo _existingCallCarStatus = TableInfo.read(_db, "CallCarStatus");
        if (! _infoCallCarStatus.equals(_existingCallCarStatus)) {
          throw new IllegalStateException("Migration didn't properly handle CallCarStatus(com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel).\n"
                  + " Expected:\n" + _infoCallCarStatus + "\n"
                  + " Found:\n" + _existingCallCarStatus);
        }
        // FreeCarCache has four columns. Only the auto-assigned id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFreeCarCache = new HashMap<String, TableInfo.Column>(4);
        _columnsFreeCarCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFreeCarCache.put("archiveId", new TableInfo.Column("archiveId", "TEXT", false, 0));
        _columnsFreeCarCache.put("custId", new TableInfo.Column("custId", "TEXT", false, 0));
        _columnsFreeCarCache.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeCarCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreeCarCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeCarCache = new TableInfo("FreeCarCache", _columnsFreeCarCache, _foreignKeysFreeCarCache, _indicesFreeCarCache);
        final TableInfo _existingFreeCarCache = TableInfo.read(_db, "FreeCarCache");
        if (! _infoFreeCarCache.equals(_existingFreeCarCache)) {
          throw new IllegalStateException("Migration didn't properly handle FreeCarCache(com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean).\n"
                  + " Expected:\n" + _infoFreeCarCache + "\n"
                  + " Found:\n" + _existingFreeCarCache);
        }
        // NewBuildCustListVO has seven columns. The coordinates are expected as nullable TEXT, not
        // REAL.
        final HashMap<String, TableInfo.Column> _columnsNewBuildCustListVO = new HashMap<String, TableInfo.Column>(7);
        _columnsNewBuildCustListVO.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNewBuildCustListVO.put("buildId", new TableInfo.Column("buildId", "TEXT", false, 0));
        _columnsNewBuildCustListVO.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        _columnsNewBuildCustListVO.put("custId", new TableInfo.Column("custId", "TEXT", false, 0));
        _columnsNewBuildCustListVO.put("buildName", new TableInfo.Column("buildName", "TEXT", false, 0));
        _columnsNewBuildCustListVO.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsNewBuildCustListVO.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewBuildCustListVO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewBuildCustListVO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewBuildCustListVO = new TableInfo("NewBuildCustListVO", _columnsNewBuildCustListVO, _foreignKeysNewBuildCustListVO, _indicesNewBuildCustListVO);
        final TableInfo _existingNewBuildCustListVO = TableInfo.read(_db, "NewBuildCustListVO");
        if (! _infoNewBuildCustListVO.equals(_existingNewBuildCustListVO)) {
          throw new IllegalStateException("Migration didn't properly handle NewBuildCustListVO(com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO).\n"
                  + " Expected:\n" + _infoNewBuildCustListVO + "\n"
                  + " Found:\n" + _existingNewBuildCustListVO);
        }
        // WalkUploadModel has nine columns. stepLength is the only REAL column, and it is NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsWalkUploadModel = new HashMap<String, TableInfo.Column>(9);
        _columnsWalkUploadModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWalkUploadModel.put("archiveId", new TableInfo.Column("archiveId", "TEXT", false, 0));
        _columnsWalkUploadModel.put("wlakX", new TableInfo.Column("wlakX", "TEXT", false, 0));
        _columnsWalkUploadModel.put("wlakY", new TableInfo.Column("wlakY", "TEXT", false, 0));
        _columnsWalkUploadModel.put("stepNumber", new TableInfo.Column("stepNumber", "INTEGER", true, 0));
        _columnsWalkUploadModel.put("stepLength", new TableInfo.Column("stepLength", "REAL", true, 0));
        _columnsWalkUploadModel.put("timeInterval", new TableInfo.Column("timeInterval", "INTEGER", true, 0));
        _columnsWalkUploadModel.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsWalkUploadModel.put("newVersionFlag", new TableInfo.Column("newVersionFlag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalkUploadModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalkUploadModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalkUploadModel = new TableInfo("WalkUploadModel", _columnsWalkUploadModel, _foreignKeysWalkUploadModel, _indicesWalkUploadModel);
        final TableInfo _existingWalkUploadModel = TableInfo.read(_db, "WalkUploadModel");
        if (! _infoWalkUploadModel.equals(_existingWalkUploadModel)) {
          throw new IllegalStateException("Migration didn't properly handle WalkUploadModel(com.solvidor.datang.ui.module.attendance.model.WalkUploadBean).\n"
                  + " Expected:\n" + _infoWalkUploadModel + "\n"
                  + " Found:\n" + _existingWalkUploadModel);
        }
        // SearchBuildHistory has twelve columns. archiveId, caseType, searchType and timestamp are
        // NOT NULL integers outside the key.
        final HashMap<String, TableInfo.Column> _columnsSearchBuildHistory = new HashMap<String, TableInfo.Column>(12);
        _columnsSearchBuildHistory.put("archiveId", new TableInfo.Column("archiveId", "INTEGER", true, 0));
        // buildId holds key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in
        // createAllTables.
        _columnsSearchBuildHistory.put("buildId", new TableInfo.Column("buildId", "INTEGER", true, 1));
        _columnsSearchBuildHistory.put("caseType", new TableInfo.Column("caseType", "INTEGER", true, 0));
        _columnsSearchBuildHistory.put("buildName", new TableInfo.Column("buildName", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("searchType", new TableInfo.Column("searchType", "INTEGER", true, 0));
        _columnsSearchBuildHistory.put("buildRegion", new TableInfo.Column("buildRegion", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("buildRound", new TableInfo.Column("buildRound", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("regName", new TableInfo.Column("regName", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("buildAddr", new TableInfo.Column("buildAddr", "TEXT", false, 0));
        _columnsSearchBuildHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBuildHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBuildHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBuildHistory = new TableInfo("SearchBuildHistory", _columnsSearchBuildHistory, _foreignKeysSearchBuildHistory, _indicesSearchBuildHistory);
        final TableInfo _existingSearchBuildHistory = TableInfo.read(_db, "SearchBuildHistory");
        if (! _infoSearchBuildHistory.equals(_existingSearchBuildHistory)) {
          throw new IllegalStateException("Migration didn't properly handle SearchBuildHistory(com.solvidor.datang.model.entity.SearchInfo).\n"
                  + " Expected:\n" + _infoSearchBuildHistory + "\n"
                  + " Found:\n" + _existingSearchBuildHistory);
        }
        // BuriedPointModel has 20 columns, including UID in upper case. The expected map must use
        // that exact spelling.
        final HashMap<String, TableInfo.Column> _columnsBuriedPointModel = new HashMap<String, TableInfo.Column>(20);
        _columnsBuriedPointModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBuriedPointModel.put("UID", new TableInfo.Column("UID", "TEXT", false, 0));
        _columnsBuriedPointModel.put("uty", new TableInfo.Column("uty", "INTEGER", true, 0));
        _columnsBuriedPointModel.put("sid", new TableInfo.Column("sid", "TEXT", false, 0));
        _columnsBuriedPointModel.put("curId", new TableInfo.Column("curId", "TEXT", false, 0));
        _columnsBuriedPointModel.put("preId", new TableInfo.Column("preId", "TEXT", false, 0));
        // ety is expected to allow NULL, unlike uty above, which is NOT NULL.
        _columnsBuriedPointModel.put("ety", new TableInfo.Column("ety", "INTEGER", false, 0));
        _columnsBuriedPointModel.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsBuriedPointModel.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0));
        _columnsBuriedPointModel.put("operTime", new TableInfo.Column("operTime", "INTEGER", true, 0));
        _columnsBuriedPointModel.put("packageSrc", new TableInfo.Column("packageSrc", "TEXT", false, 0));
        _columnsBuriedPointModel.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsBuriedPointModel.put("stayTime", new TableInfo.Column("stayTime", "TEXT", false, 0));
        _columnsBuriedPointModel.put("netType", new TableInfo.Column("netType", "TEXT", false, 0));
        _columnsBuriedPointModel.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0));
        _columnsBuriedPointModel.put("extJson", new TableInfo.Column("extJson", "TEXT", false, 0));
        _columnsBuriedPointModel.put("lat", new TableInfo.Column("lat", "TEXT", false, 0));
        _columnsBuriedPointModel.put("lng", new TableInfo.Column("lng", "TEXT", false, 0));
        _columnsBuriedPointModel.put("pfm", new TableInfo.Column("pfm", "TEXT", false, 0));
        _columnsBuriedPointModel.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuriedPointModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuriedPointModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuriedPointModel = new TableInfo("BuriedPointModel", _columnsBuriedPointModel, _foreignKeysBuriedPointModel, _indicesBuriedPointModel);
        final TableInfo _existingBuriedPointModel = TableInfo.read(_db, "BuriedPointModel");
        if (! _infoBuriedPointModel.equals(_existingBuriedPointModel)) {
          throw new IllegalStateException("Migration didn't properly handle BuriedPointModel(com.solvidor.datang.buriedpoint.model.BuriedPointModel).\n"
                  + " Expected:\n" + _infoBuriedPointModel + "\n"
                  + " Found:\n" + _existingBuriedPointModel);
        }
        // UsersListModel has 29 columns, with userId as its only key column.
        final HashMap<String, TableInfo.Column> _columnsUsersListModel = new HashMap<String, TableInfo.Column>(29);
        _columnsUsersListModel.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsUsersListModel.put("archiveId", new TableInfo.Column("archiveId", "INTEGER", true, 0));
        _columnsUsersListModel.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUsersListModel.put("userPhoneNumber", new TableInfo.Column("userPhoneNumber", "TEXT", false, 0));
        _columnsUsersListModel.put("socialImage", new TableInfo.Column("socialImage", "TEXT", false, 0));
        _columnsUsersListModel.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0));
        _columnsUsersListModel.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsUsersListModel.put("comId", new TableInfo.Column("comId", "INTEGER", true, 0));
        _columnsUsersListModel.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0));
        _columnsUsersListModel.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 0));
        _columnsUsersListModel.put("deptId", new TableInfo.Column("deptId", "INTEGER", true, 0));
        _columnsUsersListModel.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        // In this table zhiCheng is notNull true. The ArchiveModel map above expects its zhiCheng
        // column to be nullable.
        _columnsUsersListModel.put("zhiCheng", new TableInfo.Column("zhiCheng", "INTEGER", true, 0));
        _columnsUsersListModel.put("administratorLevel", new TableInfo.Column("administratorLevel", "INTEGER", true, 0));
        _columnsUsersListModel.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", true, 0));
        _columnsUsersListModel.put("seqNo", new TableInfo.Column("seqNo", "INTEGER", true, 0));
        _columnsUsersListModel.put("writeoffType", new TableInfo.Column("writeoffType", "TEXT", false, 0));
        _columnsUsersListModel.put("roleLevelId", new TableInfo.Column("roleLevelId", "INTEGER", true, 0));
        _columnsUsersListModel.put("inviteUserId", new TableInfo.Column("inviteUserId", "INTEGER", true, 0));
        _columnsUsersListModel.put("currentPId", new TableInfo.Column("currentPId", "INTEGER", true, 0));
        _columnsUsersListModel.put("userLevel", new TableInfo.Column("userLevel", "INTEGER", true, 0));
        _columnsUsersListModel.put("tissueLine", new TableInfo.Column("tissueLine", "TEXT", false, 0));
        // organizationId is an INTEGER NOT NULL here, while ArchiveModel expects TEXT for its
        // column of the same name.
        _columnsUsersListModel.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 0));
        _columnsUsersListModel.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0));
        _columnsUsersListModel.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0));
        _columnsUsersListModel.put("warId", new TableInfo.Column("warId", "INTEGER", true, 0));
        _columnsUsersListModel.put("roleId", new TableInfo.Column("roleId", "TEXT", false, 0));
        _columnsUsersListModel.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0));
        _columnsUsersListModel.put("roleName", new TableInfo.Column("roleName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsersListModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsersListModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsersListModel = new TableInfo("UsersListModel", _columnsUsersListModel, _foreignKeysUsersListModel, _indicesUsersListModel);
        final TableInfo _existingUsersListModel = TableInfo.read(_db, "UsersListModel");
        if (! _infoUsersListModel.equals(_existingUsersListModel)) {
          throw new IllegalStateException("Migration didn't properly handle UsersListModel(com.solvidor.datang.model.entity.UsersListModel).\n"
                  + " Expected:\n" + _infoUsersListModel + "\n"
                  + " Found:\n" + _existingUsersListModel);
        }
        // NewOrganizationModel has 22 columns. Apart from the key organizationId, the integer
        // columns such as pid, delFlag and warId are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNewOrganizationModel = new HashMap<String, TableInfo.Column>(22);
        _columnsNewOrganizationModel.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", true, 1));
        _columnsNewOrganizationModel.put("compId", new TableInfo.Column("compId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("organizationDefinitionId", new TableInfo.Column("organizationDefinitionId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("definitionLevel", new TableInfo.Column("definitionLevel", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("organizationAddr", new TableInfo.Column("organizationAddr", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("organizationSeq", new TableInfo.Column("organizationSeq", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("organizationUserNum", new TableInfo.Column("organizationUserNum", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("organizationPath", new TableInfo.Column("organizationPath", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("delFlag", new TableInfo.Column("delFlag", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("creationTime", new TableInfo.Column("creationTime", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("platformId", new TableInfo.Column("platformId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("regId", new TableInfo.Column("regId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("organizationBussinessType", new TableInfo.Column("organizationBussinessType", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("warId", new TableInfo.Column("warId", "INTEGER", true, 0));
        _columnsNewOrganizationModel.put("serviceReg", new TableInfo.Column("serviceReg", "TEXT", false, 0));
        _columnsNewOrganizationModel.put("serviceZoneIds", new TableInfo.Column("serviceZoneIds", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewOrganizationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewOrganizationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewOrganizationModel = new TableInfo("NewOrganizationModel", _columnsNewOrganizationModel, _foreignKeysNewOrganizationModel, _indicesNewOrganizationModel);
        final TableInfo _existingNewOrganizationModel = TableInfo.read(_db, "NewOrganizationModel");
        if (! _infoNewOrganizationModel.equals(_existingNewOrganizationModel)) {
          throw new IllegalStateException("Migration didn't properly handle NewOrganizationModel(com.solvidor.datang.model.entity.NewOrganizationModel).\n"
                  + " Expected:\n" + _infoNewOrganizationModel + "\n"
                  + " Found:\n" + _existingNewOrganizationModel);
        }
        // NewOrganizationManagerModel has four INTEGER NOT NULL columns, of which only managerId
        // is the key.
        final HashMap<String, TableInfo.Column> _columnsNewOrganizationManagerModel = new HashMap<String, TableInfo.Column>(4);
        _columnsNewOrganizationManagerModel.put("managerCompId", new TableInfo.Column("managerCompId", "INTEGER", true, 0));
        // managerId is the key even though managerCompId is put in first.
        _columnsNewOrganizationManagerModel.put("managerId", new TableInfo.Column("managerId", "INTEGER", true, 1));
        _columnsNewOrganizationManagerModel.put("managerOrganizationId", new TableInfo.Column("managerOrganizationId", "INTEGER", true, 0));
        _columnsNewOrganizationManagerModel.put("managerUserId", new TableInfo.Column("managerUserId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewOrganizationManagerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewOrganizationManagerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewOrganizationManagerModel = new TableInfo("NewOrganizationManagerModel", _columnsNewOrganizationManagerModel, _foreignKeysNewOrganizationManagerModel, _indicesNewOrganizationManagerModel);
        final TableInfo _existingNewOrganizationManagerModel = TableInfo.read(_db, "NewOrganizationManagerModel");
        if (! _infoNewOrganizationManagerModel.equals(_existingNewOrganizationManagerModel)) {
          throw new IllegalStateException("Migration didn't properly handle NewOrganizationManagerModel(com.solvidor.datang.model.entity.NewOrganizationManagerModel).\n"
                  + " Expected:\n" + _infoNewOrganizationManagerModel + "\n"
                  + " Found:\n" + _existingNewOrganizationManagerModel);
        }
        // OrganizationDefinitionModel is the last table checked. Passing this check means every
        // table matched, and the migration is accepted.
        final HashMap<String, TableInfo.Column> _columnsOrganizationDefinitionModel = new HashMap<String, TableInfo.Column>(5);
        _columnsOrganizationDefinitionModel.put("compId", new TableInfo.Column("compId", "INTEGER", true, 0));
        // definitionId holds key position 1, matching PRIMARY KEY(definitionId) in
        // createAllTables.
        _columnsOrganizationDefinitionModel.put("definitionId", new TableInfo.Column("definitionId", "INTEGER", true, 1));
        _columnsOrganizationDefinitionModel.put("definitionLevel", new TableInfo.Column("definitionLevel", "INTEGER", true, 0));
        _columnsOrganizationDefinitionModel.put("definitionName", new TableInfo.Column("definitionName", "TEXT", false, 0));
        _columnsOrganizationDefinitionModel.put("delFlag", new TableInfo.Column("delFlag", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationDefinitionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizationDefinitionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationDefinitionModel = new TableInfo("OrganizationDefinitionModel", _columnsOrganizationDefinitionModel, _foreignKeysOrganizationDefinitionModel, _indicesOrganizationDefinitionModel);
        final TableInfo _existingOrganizationDefinitionModel = TableInfo.read(_db, "OrganizationDefinitionModel");
        if (! _infoOrganizationDefinitionModel.equals(_existingOrganizationDefinitionModel)) {
          throw new IllegalStateException("Migration didn't properly handle OrganizationDefinitionModel(com.solvidor.datang.model.entity.OrganizationDefinitionModel).\n"
                  + " Expected:\n" + _infoOrganizationDefinitionModel + "\n"
                  + " Found:\n" + _existingOrganizationDefinitionModel);
        }
      }
    }, "64191d68962e76558e8cb784a8140edf", "167e942f297bb3ce8edfc5ff1ad127df");
    // The configuration uses the context and file name from the Room builder. In SQLiteOpenHelper
    // convention, a null name gives an in-memory database. Passing the RoomOpenHelper as the
    // callback is what makes create, upgrade and open reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through the Room configuration picks the SQLite implementation. The
    // file itself is only opened on the first call for a readable or writable database, and that
    // call is when createAllTables, the migrations or onOpen actually run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase calls this once to build the tracker that records which tables changed, so that
   * observers and live queries can re-run.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the real table names exactly, including panoramas and taskExamineModel.
    // Writes to a table not listed here would not notify observers. room_master_table is not
    // tracked.
    return new InvalidationTracker(this, "ArchiveModel","DicDefinitionModel","DicFunTagModel","LookVideoModel","panoramas","FafaLoginStatusModel","FafaLogModel","TrackDicModel","TrackCommonLanguageModel","FaFaAccCheckResultModel","taskExamineModel","IKnownQuestionModel","CallCarStatus","FreeCarCache","NewBuildCustListVO","WalkUploadModel","SearchBuildHistory","BuriedPointModel","UsersListModel","NewOrganizationModel","NewOrganizationManagerModel","OrganizationDefinitionModel");
  }

  /**
   * Deletes every row from all 22 tables but keeps the tables themselves and the room_master_table
   * identity row, so the schema stays valid for later opens.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which can itself run
    // creation or migrations before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than directly on the connection, so
      // change tracking is synchronised with it. The deletes then take effect all together or not
      // at all.
      super.beginTransaction();
      // No table has a foreign key, so the delete order does not matter.
      _db.execSQL("DELETE FROM `ArchiveModel`");
      _db.execSQL("DELETE FROM `DicDefinitionModel`");
      _db.execSQL("DELETE FROM `DicFunTagModel`");
      _db.execSQL("DELETE FROM `LookVideoModel`");
      _db.execSQL("DELETE FROM `panoramas`");
      _db.execSQL("DELETE FROM `FafaLoginStatusModel`");
      _db.execSQL("DELETE FROM `FafaLogModel`");
      _db.execSQL("DELETE FROM `TrackDicModel`");
      _db.execSQL("DELETE FROM `TrackCommonLanguageModel`");
      _db.execSQL("DELETE FROM `FaFaAccCheckResultModel`");
      _db.execSQL("DELETE FROM `taskExamineModel`");
      _db.execSQL("DELETE FROM `IKnownQuestionModel`");
      _db.execSQL("DELETE FROM `CallCarStatus`");
      _db.execSQL("DELETE FROM `FreeCarCache`");
      _db.execSQL("DELETE FROM `NewBuildCustListVO`");
      _db.execSQL("DELETE FROM `WalkUploadModel`");
      _db.execSQL("DELETE FROM `SearchBuildHistory`");
      _db.execSQL("DELETE FROM `BuriedPointModel`");
      _db.execSQL("DELETE FROM `UsersListModel`");
      _db.execSQL("DELETE FROM `NewOrganizationModel`");
      _db.execSQL("DELETE FROM `NewOrganizationManagerModel`");
      _db.execSQL("DELETE FROM `OrganizationDefinitionModel`");
      // Without this mark, endTransaction rolls everything back. For example, if the fifth DELETE
      // throws, the four tables already emptied get their rows back.
      super.setTransactionSuccessful();
    } finally {
      // Called in finally so the transaction is always closed: committed if marked successful,
      // rolled back otherwise. RoomDatabase's endTransaction also prompts the tracker to check for
      // changed tables once no transaction remains.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is needed. This runs even when the deletes
      // failed, because it sits in finally.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction, so it is skipped when a caller's outer
      // transaction is still open. Otherwise VACUUM rebuilds the file and gives back the space the
      // deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The same pattern is used by every DAO accessor below. An unlocked volatile read returns the
   * object once it exists. Otherwise a second check under the lock ensures only one instance is
   * built. If threads A and B both see null, A builds it inside the lock, and B, entering after A,
   * finds it set and returns A's object.
   */
  @Override
  public ArchiveDao archiveDao() {
    if (_archiveDao != null) {
      return _archiveDao;
    } else {
      // The lock is this database object, so every DAO accessor, and any other code synchronising
      // on this instance, shares it during first creation.
      synchronized(this) {
        if(_archiveDao == null) {
          // Each DAO implementation receives this database, so all DAOs share its connection,
          // transactions and change tracking.
          _archiveDao = new ArchiveDao_Impl(this);
        }
        return _archiveDao;
      }
    }
  }

  @Override
  public DicDefinitionDao dicDefinitionDao() {
    if (_dicDefinitionDao != null) {
      return _dicDefinitionDao;
    } else {
      synchronized(this) {
        if(_dicDefinitionDao == null) {
          _dicDefinitionDao = new DicDefinitionDao_Impl(this);
        }
        return _dicDefinitionDao;
      }
    }
  }

  /**
   * Lazily builds and caches the LookVideoDao, whose name differs from this accessor's. It uses
   * the same locking pattern as archiveDao.
   */
  @Override
  public LookVideoDao lookHouseDao() {
    if (_lookVideoDao != null) {
      return _lookVideoDao;
    } else {
      synchronized(this) {
        if(_lookVideoDao == null) {
          _lookVideoDao = new LookVideoDao_Impl(this);
        }
        return _lookVideoDao;
      }
    }
  }

  @Override
  public PanoramaDao panoramaDao() {
    if (_panoramaDao != null) {
      return _panoramaDao;
    } else {
      synchronized(this) {
        if(_panoramaDao == null) {
          _panoramaDao = new PanoramaDao_Impl(this);
        }
        return _panoramaDao;
      }
    }
  }

  @Override
  public FaFaStatusDao faFaStatusDao() {
    if (_faFaStatusDao != null) {
      return _faFaStatusDao;
    } else {
      synchronized(this) {
        if(_faFaStatusDao == null) {
          _faFaStatusDao = new FaFaStatusDao_Impl(this);
        }
        return _faFaStatusDao;
      }
    }
  }

  @Override
  public FaFaLogDao faFaLogDao() {
    if (_faFaLogDao != null) {
      return _faFaLogDao;
    } else {
      synchronized(this) {
        if(_faFaLogDao == null) {
          _faFaLogDao = new FaFaLogDao_Impl(this);
        }
        return _faFaLogDao;
      }
    }
  }

  @Override
  public FaFaAccCheckDao faFaAccCheckDao() {
    if (_faFaAccCheckDao != null) {
      return _faFaAccCheckDao;
    } else {
      synchronized(this) {
        if(_faFaAccCheckDao == null) {
          _faFaAccCheckDao = new FaFaAccCheckDao_Impl(this);
        }
        return _faFaAccCheckDao;
      }
    }
  }

  @Override
  public IKnownQuestionDao iKnownQuestionDao() {
    if (_iKnownQuestionDao != null) {
      return _iKnownQuestionDao;
    } else {
      synchronized(this) {
        if(_iKnownQuestionDao == null) {
          _iKnownQuestionDao = new IKnownQuestionDao_Impl(this);
        }
        return _iKnownQuestionDao;
      }
    }
  }

  @Override
  public TaskExamineDao taskExamineDao() {
    if (_taskExamineDao != null) {
      return _taskExamineDao;
    } else {
      synchronized(this) {
        if(_taskExamineDao == null) {
          _taskExamineDao = new TaskExamineDao_Impl(this);
        }
        return _taskExamineDao;
      }
    }
  }

  @Override
  public FreeCarDao freeCarDao() {
    if (_freeCarDao != null) {
      return _freeCarDao;
    } else {
      synchronized(this) {
        if(_freeCarDao == null) {
          _freeCarDao = new FreeCarDao_Impl(this);
        }
        return _freeCarDao;
      }
    }
  }

  @Override
  public WalkUploadBeanDao walkUploadBeanDao() {
    if (_walkUploadBeanDao != null) {
      return _walkUploadBeanDao;
    } else {
      synchronized(this) {
        if(_walkUploadBeanDao == null) {
          _walkUploadBeanDao = new WalkUploadBeanDao_Impl(this);
        }
        return _walkUploadBeanDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public TrackDicModelDao trackDicModelDao() {
    if (_trackDicModelDao != null) {
      return _trackDicModelDao;
    } else {
      synchronized(this) {
        if(_trackDicModelDao == null) {
          _trackDicModelDao = new TrackDicModelDao_Impl(this);
        }
        return _trackDicModelDao;
      }
    }
  }

  @Override
  public CommonLanguageModelDao commonLanguageModelDao() {
    if (_commonLanguageModelDao != null) {
      return _commonLanguageModelDao;
    } else {
      synchronized(this) {
        if(_commonLanguageModelDao == null) {
          _commonLanguageModelDao = new CommonLanguageModelDao_Impl(this);
        }
        return _commonLanguageModelDao;
      }
    }
  }

  /**
   * BuriedPointDao is created only on first use, so apps that never record events never build it.
   */
  @Override
  public BuriedPointDao buriedPointDao() {
    if (_buriedPointDao != null) {
      return _buriedPointDao;
    } else {
      synchronized(this) {
        if(_buriedPointDao == null) {
          _buriedPointDao = new BuriedPointDao_Impl(this);
        }
        return _buriedPointDao;
      }
    }
  }

  /**
   * NewOrganizationDao and OrganizationDao are separate cached objects with separate fields.
   * Building one does not build the other.
   */
  @Override
  public NewOrganizationDao newOrganizationDao() {
    if (_newOrganizationDao != null) {
      return _newOrganizationDao;
    } else {
      synchronized(this) {
        if(_newOrganizationDao == null) {
          _newOrganizationDao = new NewOrganizationDao_Impl(this);
        }
        return _newOrganizationDao;
      }
    }
  }

  /**
   * The last accessor follows the same check, lock and recheck sequence. Once filled, its field is
   * never reset, so the same OrganizationDao is returned for the life of this database object.
   */
  @Override
  public OrganizationDao organizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }
}
