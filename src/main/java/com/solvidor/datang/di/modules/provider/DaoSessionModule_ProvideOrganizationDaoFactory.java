/*
 * Turns DaoSessionModule.provideOrganizationDao into a Factory<OrganizationDao>, so the graph can
 * request an OrganizationDao on demand. The factory keeps the module and a Provider<AppDatabase>.
 * Each get() resolves the database and routes it through proxyProvideOrganizationDao, where the
 * module's result is checked for null.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.OrganizationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached DAO, so whether each get() returns a new OrganizationDao is decided by the
 * module method.
 */
public final class DaoSessionModule_ProvideOrganizationDaoFactory implements Factory<OrganizationDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    public DaoSessionModule_ProvideOrganizationDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public OrganizationDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static OrganizationDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return proxyProvideOrganizationDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideOrganizationDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideOrganizationDaoFactory(module, appDatabaseProvider);
    }

    public static OrganizationDao proxyProvideOrganizationDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // Throws with this message so that a null OrganizationDao never reaches injection sites.
        return Preconditions.checkNotNull(
                instance.provideOrganizationDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
