/*
 * Hooks WorkloadConditionActivity into Dagger's Android injection. The module declares one
 * activity-scoped subcomponent, and its binding method adds that subcomponent's builder to the map
 * of activity injector factories under the activity's class key, so injecting that activity goes
 * through this subcomponent.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workloadstatistics.activity.WorkloadConditionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 工作量统计模块
 */
@Module(subcomponents = WorkloadStatisticsModule_WorkloadConditionActivityInject.WorkloadConditionActivitySubcomponent.class)
public abstract class WorkloadStatisticsModule_WorkloadConditionActivityInject {
    /**
     * Private constructor: Dagger only reads this abstract module's annotations and its binding,
     * so the module is never instantiated.
     */
    private WorkloadStatisticsModule_WorkloadConditionActivityInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface WorkloadConditionActivitySubcomponent extends AndroidInjector<WorkloadConditionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkloadConditionActivity> {
        }
    }

    /**
     * The map key is WorkloadConditionActivity.class, and the builder serves as that activity's
     * injector factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(WorkloadConditionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WorkloadConditionActivitySubcomponent.Builder builder);

}
