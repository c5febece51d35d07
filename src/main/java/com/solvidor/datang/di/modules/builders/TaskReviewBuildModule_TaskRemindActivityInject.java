/*
 * Wires TaskRemindActivity into activity injection. Its class keys this subcomponent's builder,
 * and the dispatcher builds one subcomponent from that builder for each injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_TaskRemindActivityInject.TaskRemindActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_TaskRemindActivityInject {

  private TaskReviewBuildModule_TaskRemindActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskRemindActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskRemindActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskRemindActivitySubcomponent extends AndroidInjector<TaskRemindActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskRemindActivity> {}
  }
}
