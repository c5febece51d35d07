/*
 * Supplies an ArchiveDao to the graph through DaoSessionModule.provideUserModelDao, which takes an
 * AppDatabase obtained from the stored provider. Each get() resolves the database, calls the
 * module via proxyProvideUserModelDao and checks the result for null.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.ArchiveDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is ArchiveDao, while the module method it wraps is provideUserModelDao.
 */
public final class DaoSessionModule_ProvideUserModelDaoFactory implements Factory<ArchiveDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideUserModelDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public ArchiveDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static ArchiveDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        // The AppDatabase is requested from the provider on each call, before the module is
        // invoked.
        return proxyProvideUserModelDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideUserModelDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideUserModelDaoFactory(module, appDatabaseProvider);
    }

    public static ArchiveDao proxyProvideUserModelDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // A null ArchiveDao from the module fails with this message rather than being returned.
        return Preconditions.checkNotNull(
                instance.provideUserModelDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
