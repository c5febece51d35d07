/*
 * Provides PanoramaDao instances by delegating to DaoSessionModule.providePanoramaDao with an
 * AppDatabase taken from an injected provider. Calls run from get() to provideInstance to
 * proxyProvidePanoramaDao. The last step makes sure the module does not hand back null.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.PanoramaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvidePanoramaDaoFactory implements Factory<PanoramaDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvidePanoramaDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public PanoramaDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static PanoramaDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        // appDatabaseProvider.get() runs before the module call, so any failure while obtaining
        // the database surfaces here, before a DAO is built.
        return proxyProvidePanoramaDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvidePanoramaDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvidePanoramaDaoFactory(module, appDatabaseProvider);
    }

    public static PanoramaDao proxyProvidePanoramaDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.providePanoramaDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
