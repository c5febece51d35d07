/*
 * Registers a dagger.android injector for SunpanShareActivity. It declares an @ActivityScope
 * subcomponent and binds the subcomponent's builder into the activity injector factory map under
 * SunpanShareActivity.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.activity.SunpanShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_SunpanShareActivityInject.SunpanShareActivitySubcomponent.class)
public abstract class WeChatPromotionBuildModule_SunpanShareActivityInject {
  private WeChatPromotionBuildModule_SunpanShareActivityInject() {}

  /**
   * If this key were absent, injecting a SunpanShareActivity would throw, because no factory would
   * be found for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(SunpanShareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SunpanShareActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface SunpanShareActivitySubcomponent extends AndroidInjector<SunpanShareActivity> {
    /**
     * create(instance) on this builder seeds the activity and builds a new subcomponent each time
     * it is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SunpanShareActivity> {}
  }
}
