/*
 * Registers a dagger.android injector for UnitedSellActivity. The subcomponent's builder is bound
 * into the map of activity injector factories keyed by activity class. Injecting a
 * UnitedSellActivity instance looks up its class in that map and builds a fresh subcomponent
 * seeded with that instance.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.united_sell.activity.UnitedSellActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UnitedSellHouseListModule_UnitedSellActivityInject.UnitedSellActivitySubcomponent.class)
public abstract class UnitedSellHouseListModule_UnitedSellActivityInject {
  /**
   * A private constructor keeps this binding-only module from being instantiated.
   */
  private UnitedSellHouseListModule_UnitedSellActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(UnitedSellActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UnitedSellActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface UnitedSellActivitySubcomponent extends AndroidInjector<UnitedSellActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UnitedSellActivity> {}
  }
}
