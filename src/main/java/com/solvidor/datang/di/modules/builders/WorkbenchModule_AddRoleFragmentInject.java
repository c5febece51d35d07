/*
 * Registers AddRoleFragment's injector in the support-fragment map, keyed through FragmentKey on
 * the support Fragment base type.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.fragment.AddRoleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_AddRoleFragmentInject.AddRoleFragmentSubcomponent.class)
public abstract class WorkbenchModule_AddRoleFragmentInject {
  private WorkbenchModule_AddRoleFragmentInject() {}

  /**
   * An activity-keyed lookup cannot reach this entry, because fragment factories live in a
   * separate map typed on Fragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(AddRoleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AddRoleFragmentSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface AddRoleFragmentSubcomponent extends AndroidInjector<AddRoleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddRoleFragment> {}
  }
}
