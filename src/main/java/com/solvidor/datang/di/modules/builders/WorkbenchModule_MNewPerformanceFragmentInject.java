/*
 * Makes NewPerformanceFragment injectable: a Dagger subcomponent for that fragment type is
 * declared and its builder is added to the support fragment injector factory map, keyed by
 * NewPerformanceFragment.class, for lookup during injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.NewPerformanceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_MNewPerformanceFragmentInject.NewPerformanceFragmentSubcomponent.class)
public abstract class WorkbenchModule_MNewPerformanceFragmentInject {
    private WorkbenchModule_MNewPerformanceFragmentInject() {
    }

    /**
     * Uses the support-library FragmentKey, matching the android.support.v4 Fragment bound here.
     */
    @Binds
    @IntoMap
    @FragmentKey(NewPerformanceFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(NewPerformanceFragmentSubcomponent.Builder builder);

    /**
     * The subcomponent extends AndroidInjector, so its single job is injecting one
     * NewPerformanceFragment instance.
     */
    @ActivityScope
    @Subcomponent
    public interface NewPerformanceFragmentSubcomponent extends AndroidInjector<NewPerformanceFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewPerformanceFragment> {
        }
    }
}
