/*
 * Registers the Dagger injector for MyCardActivity, separate from the one for MyCardFragment; each
 * class has its own key, so neither uses the other's subcomponent.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.activity.MyCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_MyCardActivityInject.MyCardActivitySubcomponent.class)
public abstract class SmallStoreBuilderModule_MyCardActivityInject {
  private SmallStoreBuilderModule_MyCardActivityInject() {}

  /**
   * The map holds a Provider of this builder, and subcomponent builders are unscoped. Each
   * injection of a MyCardActivity therefore gets a new builder and a new subcomponent.
   */
  @Binds
  @ActivityKey(MyCardActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyCardActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface MyCardActivitySubcomponent extends AndroidInjector<MyCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCardActivity> {}
  }
}
