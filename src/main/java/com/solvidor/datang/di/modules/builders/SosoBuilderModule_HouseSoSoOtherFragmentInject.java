/*
 * Maps HouseSoSoOtherFragment to this module's subcomponent builder in the support-fragment
 * injector map. Each injection of the fragment then seeds that builder with the instance, builds a
 * subcomponent and fills the fragment's fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.soso.fragment.HouseSoSoOtherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SosoBuilderModule_HouseSoSoOtherFragmentInject.HouseSoSoOtherFragmentSubcomponent.class)
public abstract class SosoBuilderModule_HouseSoSoOtherFragmentInject {

  private SosoBuilderModule_HouseSoSoOtherFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(HouseSoSoOtherFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HouseSoSoOtherFragmentSubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface HouseSoSoOtherFragmentSubcomponent extends AndroidInjector<HouseSoSoOtherFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HouseSoSoOtherFragment> {}
  }
}
