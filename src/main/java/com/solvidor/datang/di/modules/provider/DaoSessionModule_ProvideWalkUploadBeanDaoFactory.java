/*
 * Produces WalkUploadBeanDao instances by passing an AppDatabase from its provider to
 * DaoSessionModule.provideWalkUploadBeanDao. get() and the static provideInstance share one path,
 * so callers with or without a factory instance get the same behavior. That path ends in a null
 * check on the module's result.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.WalkUploadBeanDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideWalkUploadBeanDaoFactory
        implements Factory<WalkUploadBeanDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideWalkUploadBeanDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public WalkUploadBeanDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static WalkUploadBeanDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        // The database provider is queried in this call, each time, before the module runs.
        return proxyProvideWalkUploadBeanDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideWalkUploadBeanDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        // Only wraps the arguments; no database or DAO is created until get().
        return new DaoSessionModule_ProvideWalkUploadBeanDaoFactory(module, appDatabaseProvider);
    }

    public static WalkUploadBeanDao proxyProvideWalkUploadBeanDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // A null DAO here throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.provideWalkUploadBeanDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
