/*
 * Supplies a LookVideoDao to the dependency graph by asking DaoSessionModule to build one from an
 * AppDatabase. Each get() goes through provideInstance, which pulls an AppDatabase from the stored
 * provider, then through proxyProvideLookVideoDao, which calls the module and rejects a null
 * result.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.LookVideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideLookVideoDaoFactory implements Factory<LookVideoDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideLookVideoDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public LookVideoDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static LookVideoDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        // The database is fetched on every call, so whether the same AppDatabase is reused depends
        // on the provider passed in, not on this class.
        return proxyProvideLookVideoDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideLookVideoDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideLookVideoDaoFactory(module, appDatabaseProvider);
    }

    public static LookVideoDao proxyProvideLookVideoDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // A null from provideLookVideoDao throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                instance.provideLookVideoDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
