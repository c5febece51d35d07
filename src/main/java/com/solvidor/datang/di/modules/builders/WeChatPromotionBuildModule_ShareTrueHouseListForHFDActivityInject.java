/*
 * Registers a dagger.android injector for ShareTrueHouseListForHFDActivity. It is separate from
 * the ShareTrueHouseListActivity injector, with its own @ActivityScope subcomponent whose builder
 * is bound under this class's key in the activity injector factory map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.activity.ShareTrueHouseListForHFDActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_ShareTrueHouseListForHFDActivityInject.ShareTrueHouseListForHFDActivitySubcomponent.class)
public abstract class WeChatPromotionBuildModule_ShareTrueHouseListForHFDActivityInject {
  private WeChatPromotionBuildModule_ShareTrueHouseListForHFDActivityInject() {}

  /**
   * The key is matched against the exact runtime class. ShareTrueHouseListActivity and this
   * activity therefore each need their own entry, even if their code is related.
   */
  @Binds
  @IntoMap
  @ActivityKey(ShareTrueHouseListForHFDActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareTrueHouseListForHFDActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ShareTrueHouseListForHFDActivitySubcomponent extends AndroidInjector<ShareTrueHouseListForHFDActivity> {
    /**
     * The builder extends AndroidInjector.Builder, whose create(activity) seeds the instance and
     * returns the built subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareTrueHouseListForHFDActivity> {}
  }
}
