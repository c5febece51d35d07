/*
 * Registers CustomerFileFragment with Dagger's support-fragment injection. It declares a
 * subcomponent for the fragment and maps that subcomponent's builder under the fragment's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerFileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerFileFragmentInject.CustomerFileFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerFileFragmentInject {
  private CustomerBuilderModule_CustomerFileFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(CustomerFileFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerFileFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerFileFragmentSubcomponent extends AndroidInjector<CustomerFileFragment> {
    /**
     * The builder is abstract, so Dagger implements it. create(fragment) seeds the instance and
     * builds the subcomponent, and the returned injector then injects the fragment.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerFileFragment> {}
  }
}
