/*
 * Registers CustomerDetailRecentlyLookFragment with Dagger's support-fragment injection. A
 * subcomponent for the fragment is declared, and its builder is bound into the fragment map under
 * the fragment's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailRecentlyLookFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerDetailRecentlyLookFragmentInject.CustomerDetailRecentlyLookFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerDetailRecentlyLookFragmentInject {
  private CustomerBuilderModule_CustomerDetailRecentlyLookFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(CustomerDetailRecentlyLookFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerDetailRecentlyLookFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerDetailRecentlyLookFragmentSubcomponent extends AndroidInjector<CustomerDetailRecentlyLookFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerDetailRecentlyLookFragment> {}
  }
}
