/*
 * Registers how HouseSoSoListFragment gets injected. The binding below puts this subcomponent's
 * builder into the support-fragment injector map under the fragment's class. When the fragment
 * asks to be injected, the dispatcher finds that builder, seeds it with the fragment, builds a new
 * subcomponent and injects the fragment's fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.soso.fragment.HouseSoSoListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SosoBuilderModule_HouseSoSoListFragmentInject.HouseSoSoListFragmentSubcomponent.class)
public abstract class SosoBuilderModule_HouseSoSoListFragmentInject {

  private SosoBuilderModule_HouseSoSoListFragmentInject() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of HouseSoSoListFragment gets no injector
   * from this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(HouseSoSoListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseSoSoListFragmentSubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface HouseSoSoListFragmentSubcomponent extends AndroidInjector<HouseSoSoListFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseSoSoListFragment> {}
  }
}
