/*
 * Gives the dependency graph a TrackDicModelDao by calling
 * DaoSessionModule.provideTrackDicModelDao with an AppDatabase resolved through a provider.
 * Control passes from get() to provideInstance to proxyProvideTrackDicModelDao. Only that final
 * step touches the module, and it rejects a null DAO.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.TrackDicModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only its two final fields and caches no DAO. How often a new TrackDicModelDao is built is
 * therefore decided by the module method and the provider, not here.
 */
public final class DaoSessionModule_ProvideTrackDicModelDaoFactory
        implements Factory<TrackDicModelDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideTrackDicModelDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TrackDicModelDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static TrackDicModelDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return proxyProvideTrackDicModelDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideTrackDicModelDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideTrackDicModelDaoFactory(module, appDatabaseProvider);
    }

    public static TrackDicModelDao proxyProvideTrackDicModelDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideTrackDicModelDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
