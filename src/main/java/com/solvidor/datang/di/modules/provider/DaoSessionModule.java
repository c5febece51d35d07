package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.ArchiveDao;
import com.solvidor.datang.data.dao.BuriedPointDao;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.DicDefinitionDao;
import com.solvidor.datang.data.dao.FaFaAccCheckDao;
import com.solvidor.datang.data.dao.FaFaLogDao;
import com.solvidor.datang.data.dao.FaFaStatusDao;
import com.solvidor.datang.data.dao.FreeCarDao;
import com.solvidor.datang.data.dao.IKnownQuestionDao;
import com.solvidor.datang.data.dao.LookVideoDao;
import com.solvidor.datang.data.dao.NewOrganizationDao;
import com.solvidor.datang.data.dao.OrganizationDao;
import com.solvidor.datang.data.dao.PanoramaDao;
import com.solvidor.datang.data.dao.SearchDao;
import com.solvidor.datang.data.dao.TaskExamineDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.dao.WalkUploadBeanDao;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The Room DAOs of AppDatabase, one singleton each.
 */
@Module
public class DaoSessionModule {

    @Provides
    @Singleton
    ArchiveDao provideUserModelDao(AppDatabase appDatabase) {
        return appDatabase.archiveDao();
    }

    @Provides
    @Singleton
    BuriedPointDao provideBuriedPointDao(AppDatabase appDatabase) {
        return appDatabase.buriedPointDao();
    }

    @Provides
    @Singleton
    CommonLanguageModelDao provideCommonLanguageModelDao(AppDatabase appDatabase) {
        return appDatabase.commonLanguageModelDao();
    }

    @Provides
    @Singleton
    DicDefinitionDao provideDicDefinitionDao(AppDatabase appDatabase) {
        return appDatabase.dicDefinitionDao();
    }

    @Provides
    @Singleton
    FaFaAccCheckDao provideFaFaAccCheckDao(AppDatabase appDatabase) {
        return appDatabase.faFaAccCheckDao();
    }

    @Provides
    @Singleton
    FaFaLogDao provideFaFaLogDao(AppDatabase appDatabase) {
        return appDatabase.faFaLogDao();
    }

    @Provides
    @Singleton
    FaFaStatusDao provideFaFaStatusDao(AppDatabase appDatabase) {
        return appDatabase.faFaStatusDao();
    }

    @Provides
    @Singleton
    FreeCarDao provideFreeCarDao(AppDatabase appDatabase) {
        return appDatabase.freeCarDao();
    }

    @Provides
    @Singleton
    IKnownQuestionDao provideIKnownQuestionDao(AppDatabase appDatabase) {
        return appDatabase.iKnownQuestionDao();
    }

    @Provides
    @Singleton
    LookVideoDao provideLookVideoDao(AppDatabase appDatabase) {
        return appDatabase.lookHouseDao();
    }

    @Provides
    @Singleton
    NewOrganizationDao provideNewOrganizationDao(AppDatabase appDatabase) {
        return appDatabase.newOrganizationDao();
    }

    @Provides
    @Singleton
    OrganizationDao provideOrganizationDao(AppDatabase appDatabase) {
        return appDatabase.organizationDao();
    }

    @Provides
    @Singleton
    PanoramaDao providePanoramaDao(AppDatabase appDatabase) {
        return appDatabase.panoramaDao();
    }

    @Provides
    @Singleton
    SearchDao provideSearchDao(AppDatabase appDatabase) {
        return appDatabase.searchDao();
    }

    @Provides
    @Singleton
    TaskExamineDao provideTaskExamineDao(AppDatabase appDatabase) {
        return appDatabase.taskExamineDao();
    }

    @Provides
    @Singleton
    TrackDicModelDao provideTrackDicModelDao(AppDatabase appDatabase) {
        return appDatabase.trackDicModelDao();
    }

    @Provides
    @Singleton
    WalkUploadBeanDao provideWalkUploadBeanDao(AppDatabase appDatabase) {
        return appDatabase.walkUploadBeanDao();
    }
}
