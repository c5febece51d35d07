/*
 * Supplies the injector for TaskForLeaveOrEgressActivity. The map key is that activity's class,
 * and the value is this subcomponent's builder, which each injection seeds with the activity
 * before building a subcomponent to fill its fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_TaskForLeaveOrEgressionActivityInject.TaskForLeaveOrEgressActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_TaskForLeaveOrEgressionActivityInject {

  private TaskReviewBuildModule_TaskForLeaveOrEgressionActivityInject() {}

  /**
   * Matching is by exact class, so only TaskForLeaveOrEgressActivity itself, not a subclass,
   * resolves to this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(TaskForLeaveOrEgressActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskForLeaveOrEgressActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskForLeaveOrEgressActivitySubcomponent extends AndroidInjector<TaskForLeaveOrEgressActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskForLeaveOrEgressActivity> {}
  }
}
