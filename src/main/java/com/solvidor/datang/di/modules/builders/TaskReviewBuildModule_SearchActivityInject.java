/*
 * Gives SearchActivity its injector. The activity's class keys this subcomponent's builder in the
 * activity injector map, and one subcomponent is built per injection to fill its fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_SearchActivityInject.SearchActivitySubcomponent.class)
public abstract class TaskReviewBuildModule_SearchActivityInject {

  private TaskReviewBuildModule_SearchActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchActivitySubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
  }
}
