/*
 * Registers a dagger.android injector for the support fragment ShareHouseListFragment. Its
 * subcomponent builder is stored under the fragment's class in the support-fragment factory map,
 * which is separate from the activity map.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.wechat_promotion.fragment.ShareHouseListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WeChatPromotionBuildModule_ShareHouseListFragmentInject.ShareHouseListFragmentSubcomponent.class)
public abstract class WeChatPromotionBuildModule_ShareHouseListFragmentInject {
  private WeChatPromotionBuildModule_ShareHouseListFragmentInject() {}

  /**
   * FragmentKey here is the support variant, matching android.support.v4.app.Fragment; mixing it
   * with the framework Fragment key would put the entry in a different map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShareHouseListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareHouseListFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface ShareHouseListFragmentSubcomponent extends AndroidInjector<ShareHouseListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareHouseListFragment> {}
  }
}
