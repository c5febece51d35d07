/*
 * Registers a dagger.android injector for LeagueMessageListActivity. It declares an @ActivityScope
 * subcomponent and binds that subcomponent's builder into the activity injector factory map under
 * LeagueMessageListActivity.class.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.work_circle.activity.LeagueMessageListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkCircleModule_LeagueMessageListActivityInject.LeagueMessageListActivitySubcomponent.class)
public abstract class WorkCircleModule_LeagueMessageListActivityInject {
  private WorkCircleModule_LeagueMessageListActivityInject() {}

  /**
   * The lookup is by exact runtime class, so LeagueMessageListForWorkCircleFragment needs its own
   * entry in the fragment map and is not covered by this one.
   */
  @Binds
  @IntoMap
  @ActivityKey(LeagueMessageListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LeagueMessageListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface LeagueMessageListActivitySubcomponent extends AndroidInjector<LeagueMessageListActivity> {
    /**
     * AndroidInjector.Builder supplies create(instance), which seeds the activity and then builds
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LeagueMessageListActivity> {}
  }
}
