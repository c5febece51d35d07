/*
 * Builds a NewOrganizationDao for injection by handing an AppDatabase to
 * DaoSessionModule.provideNewOrganizationDao. create and the constructor only store the module and
 * the database provider. No work happens until get(), which delegates to the static
 * provideInstance and then to proxyProvideNewOrganizationDao.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.NewOrganizationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideNewOrganizationDaoFactory implements Factory<NewOrganizationDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideNewOrganizationDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public NewOrganizationDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    /**
     * Callers that hold a module and a provider can use this static method to get the DAO without
     * creating a factory object. It resolves the database first, then passes it on.
     */
    public static NewOrganizationDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return proxyProvideNewOrganizationDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideNewOrganizationDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideNewOrganizationDaoFactory(module, appDatabaseProvider);
    }

    public static NewOrganizationDao proxyProvideNewOrganizationDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // Enforces the non-nullable contract: a null DAO from the module fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideNewOrganizationDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
