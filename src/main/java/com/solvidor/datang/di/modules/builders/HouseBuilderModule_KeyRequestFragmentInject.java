/*
 * Hooks KeyRequestFragment into dagger.android's support-fragment injection: the subcomponent
 * builder goes into the fragment injector map under the fragment's class, used when the fragment
 * is injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.fragment.KeyRequestFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_KeyRequestFragmentInject.KeyRequestFragmentSubcomponent.class)
public abstract class HouseBuilderModule_KeyRequestFragmentInject {
    private HouseBuilderModule_KeyRequestFragmentInject() {}

    @Binds
    @IntoMap
    @FragmentKey(KeyRequestFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(KeyRequestFragmentSubcomponent.Builder builder);

    /**
     * Despite the ActivityScope annotation, this subcomponent is built per fragment injection, so
     * scoped bindings inside live for one fragment instance.
     */
    @ActivityScope
    @Subcomponent
    public interface KeyRequestFragmentSubcomponent extends AndroidInjector<KeyRequestFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<KeyRequestFragment> {
        }
    }
}
