/*
 * Lets LiveCourseListFragment be injected: its subcomponent builder is bound as a factory into the
 * support-fragment injector map, keyed by that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.live.fragment.LiveCourseListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveCourseListFragmentInject.LiveCourseListFragmentSubcomponent.class)
public abstract class LiveBuilderModule_LiveCourseListFragmentInject {
    /**
     * Private constructor keeps the abstract module from being instantiated.
     */
    private LiveBuilderModule_LiveCourseListFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(LiveCourseListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveCourseListFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveCourseListFragmentSubcomponent extends AndroidInjector<LiveCourseListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveCourseListFragment> {}
    }

}
