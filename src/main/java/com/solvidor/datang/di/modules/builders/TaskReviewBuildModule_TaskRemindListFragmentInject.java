/*
 * Adds TaskRemindListFragment to fragment injection. The support-fragment map links its class to
 * this subcomponent's builder, which each injection seeds with the fragment, builds and uses to
 * inject its fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.fragment.TaskRemindListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_TaskRemindListFragmentInject.TaskRemindListFragmentSubcomponent.class)
public abstract class TaskReviewBuildModule_TaskRemindListFragmentInject {

  private TaskReviewBuildModule_TaskRemindListFragmentInject() {}

  /**
   * Goes into the support-library fragment map, keyed by TaskRemindListFragment's exact class.
   * Dagger rejects a second key for the same class when it processes the graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(TaskRemindListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TaskRemindListFragmentSubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskRemindListFragmentSubcomponent extends AndroidInjector<TaskRemindListFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskRemindListFragment> {}
  }
}
