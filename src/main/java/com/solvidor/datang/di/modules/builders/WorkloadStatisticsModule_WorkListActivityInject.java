/*
 * Hooks ListOfWorkConditionActivity into Dagger's Android injection. The module declares one
 * activity-scoped subcomponent, and its binding method puts that subcomponent's builder into the
 * map of activity injector factories under the activity's class key, so injecting that activity
 * runs through this subcomponent.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workloadstatistics.activity.ListOfWorkConditionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 工作量统计模块
 */
@Module(subcomponents = WorkloadStatisticsModule_WorkListActivityInject.ListOfWorkConditionActivitySubcomponent.class)
public abstract class WorkloadStatisticsModule_WorkListActivityInject {
    /**
     * Private constructor: Dagger only reads this abstract module's annotations and its binding,
     * so the module is never instantiated.
     */
    private WorkloadStatisticsModule_WorkListActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface ListOfWorkConditionActivitySubcomponent extends AndroidInjector<ListOfWorkConditionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ListOfWorkConditionActivity> {
        }
    }

    /**
     * The map key is ListOfWorkConditionActivity.class, and the builder serves as that activity's
     * injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(ListOfWorkConditionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ListOfWorkConditionActivitySubcomponent.Builder builder);

}
