/*
 * Registers a dagger.android injector for the support fragment WeChatPromotionFragment. Its
 * @ActivityScope subcomponent's builder is bound into the support fragment factory map under
 * WeChatPromotionFragment.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.fragment.WeChatPromotionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_WeChatPromotionFragmentInject.WeChatPromotionFragmentSubcomponent.class)
public abstract class WeChatPromotionBuildModule_WeChatPromotionFragmentInject {
  private WeChatPromotionBuildModule_WeChatPromotionFragmentInject() {}

  /**
   * The lookup uses the fragment's exact runtime class, so only WeChatPromotionFragment itself,
   * not a subclass, matches this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(WeChatPromotionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WeChatPromotionFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is separate from the WeChatPromotionActivity one, so objects scoped here are
   * not shared with the activity's subcomponent.
   */
  @ActivityScope
  @Subcomponent
  public interface WeChatPromotionFragmentSubcomponent extends AndroidInjector<WeChatPromotionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WeChatPromotionFragment> {}
  }
}
