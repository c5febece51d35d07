/*
 * Lets Dagger inject FindHouseFootprintFragment by binding a factory for its @ActivityScope
 * subcomponent into the support-fragment injector map, keyed by the fragment class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.fragment.FindHouseFootprintFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_FindHouseFootprintFragmentInject.FindHouseFootprintFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_FindHouseFootprintFragmentInject {
  private SmallStoreBuilderModule_FindHouseFootprintFragmentInject() {}

  /**
   * FragmentKey comes from dagger.android.support, so the entry lands in the map keyed by
   * android.support.v4.app.Fragment classes; a framework android.app.Fragment would not be found
   * here.
   */
  @Binds
  @FragmentKey(FindHouseFootprintFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FindHouseFootprintFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface FindHouseFootprintFragmentSubcomponent extends AndroidInjector<FindHouseFootprintFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FindHouseFootprintFragment> {}
  }
}
