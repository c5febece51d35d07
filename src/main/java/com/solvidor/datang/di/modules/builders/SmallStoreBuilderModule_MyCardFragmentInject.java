/*
 * Lets Dagger inject MyCardFragment by binding its subcomponent's Builder into the
 * support-fragment injector map under MyCardFragment.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.smallstore.fragment.MyCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmallStoreBuilderModule_MyCardFragmentInject.MyCardFragmentSubcomponent.class)
public abstract class SmallStoreBuilderModule_MyCardFragmentInject {
  private SmallStoreBuilderModule_MyCardFragmentInject() {}

  @Binds
  @FragmentKey(MyCardFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyCardFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent is a child of whichever component installs this module, the same parent as
   * the activity subcomponents declared beside it. It sees that parent's bindings but none bound
   * only inside a sibling.
   */
  @Subcomponent
  @ActivityScope
  public interface MyCardFragmentSubcomponent extends AndroidInjector<MyCardFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyCardFragment> {}
  }
}
