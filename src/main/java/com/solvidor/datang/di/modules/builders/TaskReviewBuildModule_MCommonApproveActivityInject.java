/*
 * Provides the injector for CommonApproveActivity. The activity's class maps to this module's
 * subcomponent builder, and each injection seeds that builder with the activity, builds a new
 * subcomponent and injects the activity's fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.CommonApproveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_MCommonApproveActivityInject.CommonApproveActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_MCommonApproveActivityInject {

  private TaskReviewBuildModule_MCommonApproveActivityInject() {}

  /**
   * Keyed by exact class in the activity injector map. A second entry for the same class in any
   * installed module is a duplicate-key error when Dagger builds the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommonApproveActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommonApproveActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface CommonApproveActivitySubcomponent extends AndroidInjector<CommonApproveActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonApproveActivity> {}
  }
}
