/*
 * Defines the app's Room database at schema version 3, listing its entity tables, applying three
 * type converter classes to all of them and exposing one abstract accessor per DAO for Room to
 * implement. create builds the database under a fixed file name and registers two upgrade paths
 * that both end at version 3. Those migrations rebuild tables with raw SQL: each helper drops a
 * table if it is present and then recreates it through the public create methods. The drop must
 * come first because the CREATE statements lack IF NOT EXISTS, and every rebuilt table comes back
 * empty.
 */
package com.solvidor.datang.data.dao;

import android.app.Application;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.migration.Migration;
import android.support.annotation.NonNull;

import com.solvidor.datang.buriedpoint.model.BuriedPointModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.NewOrganizationManagerModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.SearchInfo;
import com.solvidor.datang.model.entity.TaskExamineModel;
import com.solvidor.datang.model.entity.TrackCommonLanguageModel;
import com.solvidor.datang.model.entity.TrackDicModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;
import com.solvidor.datang.ui.module.didicar.model.CallCarStatusModel;
import com.solvidor.datang.ui.module.didicar.model.FreeCarCacheBean;
import com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLoginStatusModel;
import com.solvidor.datang.ui.module.iknown.model.IKnownQuestionModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.utils.BigDecimalConverters;
import com.solvidor.datang.utils.DateConverters;
import com.solvidor.datang.utils.UriConverters;

/**
 * Changing any listed entity's fields changes the schema Room expects, so the version must rise
 * and a migration must cover the change; the converter classes named below apply to every entity
 * and DAO of this database.
 */
@Database(entities = {   ArchiveModel.class
                        , DicDefinitionModel.class
                        , DicFunTagModel.class
                        , LookVideoModel.class
                        , PanoramaModel.class
                        , FafaLoginStatusModel.class
                        , FafaLogModel.class
                        , TrackDicModel.class
                        , TrackCommonLanguageModel.class
                        , FaFaAccCheckResultModel.class
                        , TaskExamineModel.class
                        , IKnownQuestionModel.class
                        , CallCarStatusModel.class
                        , FreeCarCacheBean.class
                        , NewBuildCustListVO.class
                        , WalkUploadBean.class
                        , SearchInfo.class
                        , BuriedPointModel.class
                        , UsersListModel.class
                        , NewOrganizationModel.class
                        , NewOrganizationManagerModel.class
                        , OrganizationDefinitionModel.class
                },
        version = 3)
@TypeConverters({DateConverters.class, BigDecimalConverters.class, UriConverters.class})
public abstract class AppDatabase extends RoomDatabase {

    // Takes a version-1 database straight to 3: the organization table is rebuilt, then
    // ArchiveModel gains warId and UsersListModel is rebuilt. Room runs the upgrade inside a
    // transaction, so a failing statement leaves the old version in place.
    public static final Migration Migration_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            alterOrgTable(database);
            alterUserTable(database);
        }
    };

    // A version-2 database only has its organization table rebuilt; ArchiveModel and
    // UsersListModel are left as they are.
    public static final Migration Migration_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            alterOrgTable(database);
        }
    };

    // Dropping discards every stored organization row; "if exists" lets the drop succeed whether
    // or not an older table is present.
    private static void alterOrgTable(SupportSQLiteDatabase database) {
        database.execSQL("drop table if exists NewOrganizationModel");
        createNewOrganization(database);
    }

    // ADD COLUMN fails if ArchiveModel already has warId, so this may run only on a database that
    // lacks it; rows already present read 0 through the default. UsersListModel is then dropped
    // and recreated empty.
    private static void alterUserTable(SupportSQLiteDatabase database) {
        database.execSQL("alter table ArchiveModel add column warId INTEGER default 0");
        database.execSQL("drop table if exists UsersListModel");
        createUserModel(database);
    }

    // Each call builds a new instance over the file android_arch.db. Room opens the file and runs
    // any needed migration on first access, and an upgrade from a version with no path listed here
    // fails at that point, since no destructive fallback is set.
    public static AppDatabase create(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, "android_arch.db")
                .addMigrations(Migration_1_3, Migration_2_3)
                .build();
    }

    // Room implements these accessors; each returned DAO runs its statements against this
    // database.
    public abstract ArchiveDao archiveDao();

    public abstract DicDefinitionDao dicDefinitionDao();

    public abstract LookVideoDao lookHouseDao();

    public abstract FreeCarDao freeCarDao();

    public abstract PanoramaDao panoramaDao();

    public abstract FaFaStatusDao faFaStatusDao();

    public abstract CommonLanguageModelDao commonLanguageModelDao();

    public abstract FaFaLogDao faFaLogDao();

    public abstract TrackDicModelDao trackDicModelDao();

    public abstract FaFaAccCheckDao faFaAccCheckDao();

    public abstract TaskExamineDao taskExamineDao();

    public abstract IKnownQuestionDao iKnownQuestionDao();

    public abstract NewOrganizationDao newOrganizationDao();

    public abstract WalkUploadBeanDao walkUploadBeanDao();

    public abstract SearchDao searchDao();

    public abstract BuriedPointDao buriedPointDao();

    public abstract OrganizationDao organizationDao();

    // After a migration Room compares this table with NewOrganizationModel and fails on a
    // mismatch, so column names, types, NOT NULL flags and the primary key must follow the
    // entity's fields. Every INTEGER column is NOT NULL, every TEXT column may hold NULL, and
    // warId defaults to 0.
    public static void createNewOrganization(SupportSQLiteDatabase database) {
        database.execSQL("create table NewOrganizationModel(" +
                "organizationId INTEGER NOT NULL primary key," +
                "compId  INTEGER NOT NULL," +
                "pid INTEGER NOT NULL," +
                "organizationDefinitionId INTEGER NOT NULL," +
                "cityId INTEGER NOT NULL," +
                "contactNumber TEXT," +
                "organizationAddr TEXT," +
                "organizationName TEXT," +
                "organizationSeq INTEGER NOT NULL," +
                "definitionLevel INTEGER  NOT NULL," +
                "organizationPath TEXT," +
                "delFlag INTEGER NOT NULL," +
                "platformId INTEGER NOT NULL," +
                "areaId INTEGER NOT NULL," +
                "regId INTEGER NOT NULL," +
                "organizationBussinessType INTEGER NOT NULL," +
                "creationTime TEXT," +
                "updateTime TEXT," +
                "organizationUserNum INTEGER NOT NULL," +
                "warId INTEGER  NOT NULL default 0," +
                "serviceReg TEXT," +
                "serviceZoneIds TEXT" +
                ")");
    }

    // Creates the manager table keyed by managerId; with no IF NOT EXISTS it fails if the table is
    // already there.
    public static void createNewOrganizationManager(SupportSQLiteDatabase database) {
        database.execSQL("create table NewOrganizationManagerModel(" +
                " managerCompId INTEGER NOT NULL," +
                "managerId INTEGER NOT NULL primary key," +
                "managerOrganizationId INTEGER NOT NULL," +
                "managerUserId INTEGER NOT NULL " +
                ")");
    }

    // Creates the definition table keyed by definitionId; it must match
    // OrganizationDefinitionModel the same way, and it fails if the table exists.
    public static void createOrganizationDefinitionModel(SupportSQLiteDatabase database) {
        database.execSQL("create table OrganizationDefinitionModel(" +
                "definitionId INTEGER NOT NULL primary key," +
                "compId  INTEGER NOT NULL," +
                "definitionName TEXT," +
                "definitionLevel INTEGER NOT NULL," +
                "delFlag INTEGER NOT NULL " +
                ")");
    }

    // Must match UsersListModel column for column: companyId is the only INTEGER column that
    // allows NULL, all TEXT columns allow NULL, and warId defaults to 0.
    public static void createUserModel(SupportSQLiteDatabase database) {
        database.execSQL("create table UsersListModel(" +
                "userId INTEGER NOT NULL primary key," +
                "archiveId  INTEGER NOT NULL," +
                "userPhoto  TEXT," +
                "userStatus  INTEGER NOT NULL," +
                "roleLevelId  INTEGER NOT NULL," +
                "inviteUserId  INTEGER NOT NULL," +
                "currentPId  INTEGER NOT NULL," +
                "seqNo  INTEGER NOT NULL," +
                "userLevel  INTEGER NOT NULL," +
                "userName  TEXT," +
                "userPhoneNumber  TEXT," +
                "writeoffType  TEXT," +
                "socialImage  TEXT," +
                "position  TEXT," +
                "zhiCheng INTEGER NOT NULL," +
                "administratorLevel INTEGER NOT NULL," +
                "roleId TEXT," +
                "roleName TEXT," +
                "tissueLine TEXT," +
                "companyId INTEGER," +
                "organizationId INTEGER NOT NULL," +
                "comId INTEGER NOT NULL," +
                "areaId INTEGER NOT NULL," +
                "regionId INTEGER NOT NULL," +
                "deptId INTEGER NOT NULL," +
                "platformId INTEGER NOT NULL," +
                "organizationName TEXT," +
                "groupId INTEGER NOT NULL," +
                "warId INTEGER  NOT NULL default 0" +
                ")");
    }
}
