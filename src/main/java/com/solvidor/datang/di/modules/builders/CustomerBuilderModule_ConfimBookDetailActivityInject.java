/*
 * Lets Dagger inject ConfirmBookDetailActivity. The subcomponent declared here is listed on the
 * module, and its builder is bound into the activity injector map under that class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.customer.activity.ConfirmBookDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomerBuilderModule_ConfimBookDetailActivityInject.ConfirmBookDetailActivitySubcomponent.class)
public abstract class CustomerBuilderModule_ConfimBookDetailActivityInject {
  private CustomerBuilderModule_ConfimBookDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(ConfirmBookDetailActivity.class)
   abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfirmBookDetailActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ConfirmBookDetailActivitySubcomponent extends AndroidInjector<ConfirmBookDetailActivity> {
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ConfirmBookDetailActivity> {}
  }
}
