/*
 * Registers TaskReviewListFragment in the support-fragment injector map. Each time the fragment is
 * injected, the dispatcher finds this subcomponent's builder by the fragment's class, seeds it and
 * builds a subcomponent to fill its fields.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.fragment.TaskReviewListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_TaskReviewListFragmentInject.TaskReviewListFragmentSubcomponent.class)
public abstract class TaskReviewBuildModule_TaskReviewListFragmentInject {

  private TaskReviewBuildModule_TaskReviewListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(TaskReviewListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TaskReviewListFragmentSubcomponent.Builder builder);


  @ActivityScope
  @Subcomponent
  public interface TaskReviewListFragmentSubcomponent extends AndroidInjector<TaskReviewListFragment> {

    /**
     * The builder takes the fragment through seedInstance, and build() then returns the injector.
     * AndroidInjector.Builder's create method performs both steps for the dispatcher.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskReviewListFragment> {}
  }
}
