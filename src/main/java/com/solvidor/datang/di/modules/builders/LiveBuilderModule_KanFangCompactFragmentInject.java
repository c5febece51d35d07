/*
 * Lets KanFangCompactFragment be injected: its subcomponent's builder is entered as a factory into
 * the injector map for support-library fragments under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.member.fragment.KanFangCompactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LiveBuilderModule_KanFangCompactFragmentInject.KanFangCompactFragmentSubcomponent.class)
public abstract class LiveBuilderModule_KanFangCompactFragmentInject {
    private LiveBuilderModule_KanFangCompactFragmentInject() {}

    /**
     * The key is the support Fragment class, so only support-fragment injection finds this entry;
     * a framework-fragment lookup would not.
     */
    @Binds
    @IntoMap
    @FragmentKey(KanFangCompactFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KanFangCompactFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface KanFangCompactFragmentSubcomponent extends AndroidInjector<KanFangCompactFragment>{
        /**
         * Inherits create(), which seeds the fragment and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KanFangCompactFragment> {}
    }
}
