/*
 * Registers a dagger.android injector for ShareTrueHouseListActivity. It declares an
 * @ActivityScope subcomponent and binds that subcomponent's builder into the activity injector
 * factory map under ShareTrueHouseListActivity.class, where activity injection finds it by the
 * instance's runtime class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.activity.ShareTrueHouseListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_ShareTrueHouseListActivityInject.ShareTrueHouseListActivitySubcomponent.class)
public abstract class WeChatPromotionBuildModule_ShareTrueHouseListActivityInject {
  /**
   * The private constructor blocks instantiation; the module only carries abstract bindings.
   */
  private WeChatPromotionBuildModule_ShareTrueHouseListActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(ShareTrueHouseListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShareTrueHouseListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ShareTrueHouseListActivitySubcomponent extends AndroidInjector<ShareTrueHouseListActivity> {
    /**
     * The builder extends AndroidInjector.Builder, so create(activity) seeds the activity and
     * builds a new subcomponent each time it is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareTrueHouseListActivity> {}
  }
}
