/*
 * Supplies the injector for AddModelStepWithWarmActivity: the activity's class key points at a
 * scoped subcomponent builder, and building that subcomponent per instance lets Dagger fill the
 * activity's injected members.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.workbench.activity.AddModelStepWithWarmActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkbenchModule_AddModelStepWithWarmActivityInject.AddModelStepWithWarmActivitySubcomponent.class)
public abstract class WorkbenchModule_AddModelStepWithWarmActivityInject {
  private WorkbenchModule_AddModelStepWithWarmActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(AddModelStepWithWarmActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AddModelStepWithWarmActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScope
  public interface AddModelStepWithWarmActivitySubcomponent 
      extends AndroidInjector<AddModelStepWithWarmActivity> {
    /**
     * The inherited seedInstance step hands the activity itself to the subcomponent, so its
     * bindings can depend on that activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddModelStepWithWarmActivity> {}
  }
}
