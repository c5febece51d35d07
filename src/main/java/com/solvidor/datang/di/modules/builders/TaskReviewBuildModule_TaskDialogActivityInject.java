/*
 * Registers TaskDialogActivity in the activity injector map, so the activity is injected through
 * this subcomponent. The class sits in a widget package, but it is keyed with ActivityKey.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.widget.TaskDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_TaskDialogActivityInject.TaskDialogActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_TaskDialogActivityInject {

  private TaskReviewBuildModule_TaskDialogActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskDialogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskDialogActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskDialogActivitySubcomponent extends AndroidInjector<TaskDialogActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskDialogActivity> {}
  }
}
