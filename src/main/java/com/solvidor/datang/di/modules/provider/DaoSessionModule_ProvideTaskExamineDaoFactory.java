/*
 * Creates TaskExamineDao objects for injection from DaoSessionModule and an AppDatabase provider.
 * get() forwards to provideInstance, which reads the database from the provider on each call and
 * passes it to proxyProvideTaskExamineDao. That method invokes the module and fails fast on null.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.TaskExamineDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoSessionModule_ProvideTaskExamineDaoFactory implements Factory<TaskExamineDao> {

    private final DaoSessionModule module;

    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Both arguments are stored as given. A null module or provider is not detected here, only
     * when get() dereferences it.
     */
    public DaoSessionModule_ProvideTaskExamineDaoFactory(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public TaskExamineDao get() {
        return provideInstance(module, appDatabaseProvider);
    }

    public static TaskExamineDao provideInstance(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return proxyProvideTaskExamineDao(module, appDatabaseProvider.get());
    }

    public static DaoSessionModule_ProvideTaskExamineDaoFactory create(
            DaoSessionModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new DaoSessionModule_ProvideTaskExamineDaoFactory(module, appDatabaseProvider);
    }

    public static TaskExamineDao proxyProvideTaskExamineDao(
            DaoSessionModule instance, AppDatabase appDatabase) {
        // Throws NullPointerException with this message if provideTaskExamineDao returns null.
        return Preconditions.checkNotNull(
                instance.provideTaskExamineDao(appDatabase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
