/*
 * Lets Dagger inject CustomerDetailActivity. It declares a subcomponent for the activity and binds
 * that subcomponent's builder into the activity map under the activity's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerDetailActivityInject.CustomerDetailActivitySubcomponent.class)
public abstract class CustomerBuilderModule_CustomerDetailActivityInject {
  private CustomerBuilderModule_CustomerDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(CustomerDetailActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomerDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerDetailActivitySubcomponent extends AndroidInjector<CustomerDetailActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerDetailActivity> {}
  }
}
