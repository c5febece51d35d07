/*
 * Registers CustomerCoreInfoEditFragment with Dagger's support-fragment injection. It declares a
 * subcomponent for the fragment and maps that subcomponent's builder under the fragment's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInfoEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerCoreInfoEditFragmentInject.CustomerCoreInfoEditFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerCoreInfoEditFragmentInject {
  /**
   * The private constructor blocks instantiation. Every member is abstract or an interface, so
   * Dagger never needs an instance of this module.
   */
  private CustomerBuilderModule_CustomerCoreInfoEditFragmentInject() {}

  /**
   * FragmentKey from dagger.android.support keys the map of support Fragment factories, which is
   * separate from the Activity map.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomerCoreInfoEditFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerCoreInfoEditFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerCoreInfoEditFragmentSubcomponent extends AndroidInjector<CustomerCoreInfoEditFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerCoreInfoEditFragment> {}
  }
}
