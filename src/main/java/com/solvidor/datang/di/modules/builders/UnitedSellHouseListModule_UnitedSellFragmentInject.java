/*
 * Registers a dagger.android injector for UnitedSellFragment, a support-library fragment. Its
 * subcomponent builder goes into the map keyed by support Fragment classes, which support-fragment
 * injection consults using the fragment's concrete class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.united_sell.fragment.UnitedSellFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnitedSellHouseListModule_UnitedSellFragmentInject.UnitedSellFragmentSubcomponent.class)
public abstract class UnitedSellHouseListModule_UnitedSellFragmentInject {
  private UnitedSellHouseListModule_UnitedSellFragmentInject() {}

  /**
   * The lookup uses the exact runtime class, so a subclass of UnitedSellFragment finds no factory
   * under this key and injection throws.
   */
  @Binds
  @IntoMap
  @FragmentKey(UnitedSellFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UnitedSellFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface UnitedSellFragmentSubcomponent extends AndroidInjector<UnitedSellFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitedSellFragment> {}
  }
}
