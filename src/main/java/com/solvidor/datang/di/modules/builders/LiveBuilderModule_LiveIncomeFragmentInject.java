/*
 * Lets LiveIncomeFragment be injected: a subcomponent injects one fragment, and its builder is
 * stored in the support-fragment injector map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.fragment.LiveIncomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_LiveIncomeFragmentInject.LiveIncomeFragmentSubcomponent.class)
public abstract class LiveBuilderModule_LiveIncomeFragmentInject {
    private LiveBuilderModule_LiveIncomeFragmentInject() {}

    /**
     * The wildcard Factory<? extends Fragment> lets builders for different fragment types share
     * one map.
     */
    @Binds
    @IntoMap
    @FragmentKey(LiveIncomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LiveIncomeFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface LiveIncomeFragmentSubcomponent extends AndroidInjector<LiveIncomeFragment> {
        /**
         * Its create(fragment) seeds the fragment, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveIncomeFragment> {}
    }
}
