/*
 * Registers CustomerDetailIntroFragment with Dagger's support-fragment injection. It lists a
 * subcomponent on the module and maps that subcomponent's builder under the fragment's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailIntroFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerDetailIntroFragmentInject.CustomerDetailIntroFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerDetailIntroFragmentInject {
  private CustomerBuilderModule_CustomerDetailIntroFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(CustomerDetailIntroFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerDetailIntroFragmentSubcomponent.Builder builder);

  /**
   * No modules are attached to this subcomponent. Apart from the fragment instance itself, it
   * draws every binding from its parent component.
   */
  @ActivityScope
  @Subcomponent
  public interface CustomerDetailIntroFragmentSubcomponent extends AndroidInjector<CustomerDetailIntroFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerDetailIntroFragment> {}
  }
}
