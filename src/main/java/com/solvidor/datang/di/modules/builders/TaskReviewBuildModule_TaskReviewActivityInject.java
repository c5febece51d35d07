/*
 * Gives TaskReviewActivity its injector. The activity's class is the key for this subcomponent's
 * builder, which is seeded with the activity and built on each injection.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.TaskReviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that installs this module, and
 * lets that component supply the Builder to the binding below.
 */
@Module(subcomponents = TaskReviewBuildModule_TaskReviewActivityInject.TaskReviewActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_TaskReviewActivityInject {

  private TaskReviewBuildModule_TaskReviewActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskReviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskReviewActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskReviewActivitySubcomponent extends AndroidInjector<TaskReviewActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskReviewActivity> {}
  }
}
