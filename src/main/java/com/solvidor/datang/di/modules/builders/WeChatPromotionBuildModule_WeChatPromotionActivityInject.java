/*
 * Registers a dagger.android injector for WeChatPromotionActivity. The @ActivityScope
 * subcomponent's builder is bound into the activity factory map, so each WeChatPromotionActivity
 * instance gets its own subcomponent when injected.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.activity.WeChatPromotionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_WeChatPromotionActivityInject.WeChatPromotionActivitySubcomponent.class)
public abstract class WeChatPromotionBuildModule_WeChatPromotionActivityInject {
  private WeChatPromotionBuildModule_WeChatPromotionActivityInject() {}

  /**
   * The binding aliases the builder as AndroidInjector.Factory, and IntoMap with ActivityKey files
   * it under WeChatPromotionActivity.class.
   */
  @Binds
  @IntoMap
  @ActivityKey(WeChatPromotionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WeChatPromotionActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface WeChatPromotionActivitySubcomponent extends AndroidInjector<WeChatPromotionActivity> {
    /**
     * AndroidInjector.Builder implements create(instance) as seeding that instance and then
     * calling build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeChatPromotionActivity> {}
  }
}
