/*
 * Registers an injector for AddModelStepActivity: a subcomponent whose builder is filed under that
 * activity's class in the activity injector map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.AddModelStepActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_AddModelStepActivityActivityInject.AddModelStepActivitySubcomponent.class)
public abstract class WorkbenchModule_AddModelStepActivityActivityInject {
  /**
   * The private constructor keeps this abstract class from being instantiated; Dagger uses only
   * its annotations.
   */
  private WorkbenchModule_AddModelStepActivityActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(AddModelStepActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddModelStepActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface AddModelStepActivitySubcomponent 
      extends AndroidInjector<AddModelStepActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddModelStepActivity> {}
  }
}
