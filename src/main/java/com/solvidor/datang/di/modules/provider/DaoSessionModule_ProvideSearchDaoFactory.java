/*
 * Exposes DaoSessionModule.provideSearchDao as a Factory<SearchDao>. The constructor captures the
 * module and an AppDatabase provider, and get() resolves the database and asks the module for the
 * DAO. The static helpers let the same path run without an instance, and the final step is a null
 * check on the module's return value.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideSearchDaoFactory implements Factory<SearchDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideSearchDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public SearchDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static SearchDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return proxyProvideSearchDao(module, appDatabaseProvider.get());
    }

    /**
     * Equivalent to the constructor: it performs no lookups, so neither argument is used until
     * get() runs.
     */
    public static DaoSessionModule_ProvideSearchDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideSearchDaoFactory(module, appDatabaseProvider);
    }

    public static SearchDao proxyProvideSearchDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        return Preconditions.checkNotNull(
                instance.provideSearchDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
