/*
 * Hooks WorkloadFragment, a support-library Fragment, into Dagger's Android injection. The module
 * declares one activity-scoped subcomponent, and its binding method adds that subcomponent's
 * builder to the fragment injector factory map under the fragment's class key.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workloadstatistics.fragment.WorkloadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 工作量统计模块
 */
@Module(subcomponents = WorkloadStatisticsModule_WorkloadFragmentInject.WorkloadFragmentSubcomponent.class)
public abstract class WorkloadStatisticsModule_WorkloadFragmentInject {
    /**
     * Private constructor: Dagger only reads this abstract module's annotations and its binding,
     * so the module is never instantiated.
     */
    private WorkloadStatisticsModule_WorkloadFragmentInject() {
    }

    @ActivityScope
    @Subcomponent
    public interface WorkloadFragmentSubcomponent extends AndroidInjector<WorkloadFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkloadFragment> {
        }
    }

    /**
     * FragmentKey comes from dagger.android.support, so the entry goes to the support Fragment map
     * and not the framework map.
     */
    @Binds
    @IntoMap
    @FragmentKey(WorkloadFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WorkloadFragmentSubcomponent.Builder builder);

}
