/*
 * Supplies the injector for TaskAddDiscussActivity. Its class is the key in the activity injector
 * map, and the value is this subcomponent's builder, which each injection seeds with the activity
 * before building and injecting.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.TaskAddDiscussActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_MTaskAddDiscussActivityInject.TaskAddDiscussActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_MTaskAddDiscussActivityInject {

  private TaskReviewBuildModule_MTaskAddDiscussActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskAddDiscussActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskAddDiscussActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskAddDiscussActivitySubcomponent extends AndroidInjector<TaskAddDiscussActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskAddDiscussActivity> {}
  }
}
