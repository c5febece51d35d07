/*
 * Lets KanFangMealFragment be injected: a subcomponent injects one fragment and its builder
 * becomes the factory stored in the support-fragment injector map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.fragment.KanFangMealFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_KanFangMealFragmentInject.KanFangMealFragmentSubcomponent.class)
public abstract class LiveBuilderModule_KanFangMealFragmentInject {
    private LiveBuilderModule_KanFangMealFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(KanFangMealFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KanFangMealFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface KanFangMealFragmentSubcomponent extends AndroidInjector<KanFangMealFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KanFangMealFragment> {}
    }

}
