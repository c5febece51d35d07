/*
 * Wires HouseRegistrationFragment into dagger.android injection for support-library fragments: its
 * subcomponent builder goes into the support fragment injector map, keyed by the fragment class,
 * so the host's fragment injector can build a subcomponent per fragment.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.house.fragment.HouseRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HouseBuilderModule_HouseRegistrationFragmentInject.HouseRegistrationFragmentSubcomponent.class)
public abstract class HouseBuilderModule_HouseRegistrationFragmentInject {
    private HouseBuilderModule_HouseRegistrationFragmentInject() {}

    /**
     * FragmentKey from dagger.android.support pairs with the support Fragment type; the framework
     * fragment key would place the entry in a different map.
     */
    @Binds
    @IntoMap
    @FragmentKey(HouseRegistrationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HouseRegistrationFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface HouseRegistrationFragmentSubcomponent extends AndroidInjector<HouseRegistrationFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<HouseRegistrationFragment> {
        }
    }
}
