/*
 * Registers CustomerDetailInfoEditFragment with Dagger's support-fragment injection. It declares a
 * subcomponent for the fragment and binds that subcomponent's builder into the fragment map under
 * the fragment's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailInfoEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerDetailInfoEditFragmentInject.CustomerDetailInfoEditFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerDetailInfoEditFragmentInject {
  private CustomerBuilderModule_CustomerDetailInfoEditFragmentInject() {}

  /**
   * A second entry for CustomerDetailInfoEditFragment in the same component, from any module,
   * collides on this map key, and Dagger then fails at build time.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomerDetailInfoEditFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerDetailInfoEditFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerDetailInfoEditFragmentSubcomponent extends AndroidInjector<CustomerDetailInfoEditFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerDetailInfoEditFragment> {}
  }
}
