/*
 * Provides TaskDetailActivity's injector. The activity's class maps to this subcomponent's
 * builder, which is seeded with the activity on each injection and then built to inject it.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_TaskDetailActivityInject.TaskDetailActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_TaskDetailActivityInject {

  private TaskReviewBuildModule_TaskDetailActivityInject() {}

  /**
   * The wildcard return type lets this builder sit in a map whose values are factories for any
   * Activity. The dispatcher picks it only for TaskDetailActivity instances.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskDetailActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskDetailActivity> {}
  }
}
