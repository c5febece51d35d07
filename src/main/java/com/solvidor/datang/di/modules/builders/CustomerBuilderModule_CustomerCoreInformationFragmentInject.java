/*
 * Registers CustomerCoreInformationFragment with Dagger's support-fragment injection. It lists a
 * subcomponent for the fragment on the module and binds that subcomponent's builder into the
 * fragment injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerCoreInformationFragmentInject.CustomerCoreInformationFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerCoreInformationFragmentInject {
  private CustomerBuilderModule_CustomerCoreInformationFragmentInject() {}

  /**
   * Lookup uses the fragment's exact runtime class. Only instances whose class is
   * CustomerCoreInformationFragment itself, not a subclass, match this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(CustomerCoreInformationFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerCoreInformationFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerCoreInformationFragmentSubcomponent extends AndroidInjector<CustomerCoreInformationFragment> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerCoreInformationFragment> {}
  }
}
