/*
 * Lets Dagger inject ShareMakeCustFragment through its own @ActivityScope subcomponent, listed in
 * the support-fragment injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.fragment.ShareMakeCustFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_ShareMakeCustFragmentInject.ShareMakeCustFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_ShareMakeCustFragmentInject {
  private SmallStoreBuilderModule_ShareMakeCustFragmentInject() {}

  /**
   * Only classes extending android.support.v4.app.Fragment can reach this entry, and only by exact
   * class; the ShareMakeCustActivity injector sits in a different map.
   */
  @Binds
  @FragmentKey(ShareMakeCustFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareMakeCustFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface ShareMakeCustFragmentSubcomponent extends AndroidInjector<ShareMakeCustFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareMakeCustFragment> {}
  }
}
