/*
 * Wires CommonApproveDetailActivity into activity injection. The @Binds entry exposes this
 * subcomponent's builder as the factory for that class, so the dispatcher can create one
 * subcomponent per injection and fill the activity's fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.CommonApproveDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_MCommonApproveDetailActivityInject.CommonApproveDetailActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_MCommonApproveDetailActivityInject {

  private TaskReviewBuildModule_MCommonApproveDetailActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(CommonApproveDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CommonApproveDetailActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface CommonApproveDetailActivitySubcomponent extends AndroidInjector<CommonApproveDetailActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommonApproveDetailActivity> {}
  }
}
