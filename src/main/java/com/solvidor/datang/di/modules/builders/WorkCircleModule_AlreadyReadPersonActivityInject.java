/*
 * Registers a dagger.android injector for AlreadyReadPersonActivity. An @ActivityScope
 * subcomponent is declared for it, and its builder is bound under AlreadyReadPersonActivity.class
 * in the activity injector factory map.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.AlreadyReadPersonActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkCircleModule_AlreadyReadPersonActivityInject.AlreadyReadPersonActivitySubcomponent.class)
public abstract class WorkCircleModule_AlreadyReadPersonActivityInject {
  private WorkCircleModule_AlreadyReadPersonActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(AlreadyReadPersonActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AlreadyReadPersonActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface AlreadyReadPersonActivitySubcomponent extends AndroidInjector<AlreadyReadPersonActivity> {
    /**
     * create(activity) seeds the instance and builds a new subcomponent for each activity that is
     * injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlreadyReadPersonActivity> {}
  }
}
