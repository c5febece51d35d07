/*
 * Connects TaskRevokeActivity to activity injection. The dispatcher looks up the activity's class,
 * gets this subcomponent's builder as the factory and uses it to build a subcomponent that injects
 * the activity.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRevokeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_MTaskRevokeActivityInject.TaskRevokeActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_MTaskRevokeActivityInject {

  private TaskReviewBuildModule_MTaskRevokeActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskRevokeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TaskRevokeActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskRevokeActivitySubcomponent extends AndroidInjector<TaskRevokeActivity> {

    /**
     * AndroidInjector.Builder receives the activity through seedInstance before build(), and its
     * create method runs both steps. That is how the factory taken from the map is used.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskRevokeActivity> {}
  }
}
