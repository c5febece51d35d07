/*
 * Binds AddLeadingForCreateProcess into the activity injector map, pointing its class at the
 * builder of a subcomponent that injects just that type, so one can be built per instance.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.AddLeadingForCreateProcess;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module,
 * giving it that component's bindings.
 */
@Module(subcomponents = WorkbenchModule_AddLeadingForCreateProcessInject.AddLeadingForCreateProcessSubcomponent.class)
public abstract class WorkbenchModule_AddLeadingForCreateProcessInject {
  private WorkbenchModule_AddLeadingForCreateProcessInject() {}

  @Binds
  @IntoMap
  @ActivityKey(AddLeadingForCreateProcess.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddLeadingForCreateProcessSubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface AddLeadingForCreateProcessSubcomponent 
      extends AndroidInjector<AddLeadingForCreateProcess> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddLeadingForCreateProcess> {}
  }
}
