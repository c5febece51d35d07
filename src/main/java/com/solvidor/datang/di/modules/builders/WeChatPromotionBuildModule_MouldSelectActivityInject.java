/*
 * Registers a dagger.android injector for MouldSelectActivity. A scoped subcomponent is declared
 * for it, and its builder is bound as the factory stored under MouldSelectActivity.class in the
 * activity injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.activity.MouldSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_MouldSelectActivityInject.MouldSelectActivitySubcomponent.class)
public abstract class WeChatPromotionBuildModule_MouldSelectActivityInject {
  private WeChatPromotionBuildModule_MouldSelectActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(MouldSelectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MouldSelectActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface MouldSelectActivitySubcomponent extends AndroidInjector<MouldSelectActivity> {
    /**
     * AndroidInjector.Builder's create(instance) seeds the instance and builds the subcomponent,
     * which is why the builder can serve as the factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MouldSelectActivity> {}
  }
}
