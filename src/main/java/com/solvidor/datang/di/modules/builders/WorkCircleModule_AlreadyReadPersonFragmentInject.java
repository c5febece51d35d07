/*
 * Registers a dagger.android injector for the support fragment AlreadyReadPersonFragment. Its
 * @ActivityScope subcomponent builder is filed under the fragment's class in the support fragment
 * factory map, independent of the activity of the same name.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.fragment.AlreadyReadPersonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkCircleModule_AlreadyReadPersonFragmentInject.AlreadyReadPersonFragmentSubcomponent.class)
public abstract class WorkCircleModule_AlreadyReadPersonFragmentInject {
  private WorkCircleModule_AlreadyReadPersonFragmentInject() {}

  /**
   * The entry uses the support FragmentKey because the subcomponent injects an
   * android.support.v4.app.Fragment subclass.
   */
  @Binds
  @IntoMap
  @FragmentKey(AlreadyReadPersonFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AlreadyReadPersonFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface AlreadyReadPersonFragmentSubcomponent extends AndroidInjector<AlreadyReadPersonFragment> {
    /**
     * Each fragment instance injected through this builder gets its own subcomponent, and its
     * scoped objects live only as long as that subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlreadyReadPersonFragment> {}
  }
}
