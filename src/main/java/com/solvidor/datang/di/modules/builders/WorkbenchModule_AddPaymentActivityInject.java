/*
 * Registers AddPaymentActivity's injector as an entry in the activity injector map, keyed by its
 * class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.AddPaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_AddPaymentActivityInject.AddPaymentActivitySubcomponent.class)
public abstract class WorkbenchModule_AddPaymentActivityInject {
  private WorkbenchModule_AddPaymentActivityInject() {}

  /**
   * The wildcard factory type lets factories for different activity classes share one map, with
   * ActivityKey choosing the entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddPaymentActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddPaymentActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector fixes the one type this subcomponent can inject.
   */
  @Subcomponent
  @ActivityScope
  public interface AddPaymentActivitySubcomponent extends AndroidInjector<AddPaymentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPaymentActivity> {}
  }
}
