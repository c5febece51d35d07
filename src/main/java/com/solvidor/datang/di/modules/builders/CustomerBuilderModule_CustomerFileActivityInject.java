/*
 * Lets Dagger inject CustomerFileActivity. It declares a subcomponent for the activity and binds
 * that subcomponent's builder into the activity injector map under the activity's class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.activity.CustomerFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_CustomerFileActivityInject.CustomerFileActivitySubcomponent.class)
public abstract class CustomerBuilderModule_CustomerFileActivityInject {
  private CustomerBuilderModule_CustomerFileActivityInject() {}

  /**
   * ActivityKey puts this entry in the map of Activity factories. That map is read when an
   * activity injects itself, and the entry is found by the activity's exact class.
   */
  @Binds
  @IntoMap
  @ActivityKey(CustomerFileActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CustomerFileActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface CustomerFileActivitySubcomponent extends AndroidInjector<CustomerFileActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<CustomerFileActivity> {}
  }
}
