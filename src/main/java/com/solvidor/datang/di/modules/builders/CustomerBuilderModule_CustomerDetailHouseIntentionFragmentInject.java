/*
 * Registers CustomerDetailHouseIntentionFragment with Dagger's support-fragment injection. A
 * subcomponent is declared for it, and its builder is mapped under the fragment's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailHouseIntentionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerDetailHouseIntentionFragmentInject.CustomerDetailHouseIntentionFragmentSubcomponent.class)
public abstract class CustomerBuilderModule_CustomerDetailHouseIntentionFragmentInject {
  private CustomerBuilderModule_CustomerDetailHouseIntentionFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(CustomerDetailHouseIntentionFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CustomerDetailHouseIntentionFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerDetailHouseIntentionFragmentSubcomponent extends AndroidInjector<CustomerDetailHouseIntentionFragment> {
    /**
     * seedInstance, which create calls, binds the fragment itself, so other bindings in this
     * subcomponent can depend on it.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerDetailHouseIntentionFragment> {}
  }
}
