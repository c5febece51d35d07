/*
 * Registers SearchFragment for injection through the support-library fragment map. Because it uses
 * dagger.android.support.FragmentKey, the fragment must extend the support Fragment, and each
 * injection builds its own subcomponent.
 */
package com.solvidor.datang.di.modules.builders;

import android.support.v4.app.Fragment;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.fragment.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaskReviewBuildModule_SearchFragmentInject.SearchFragmentSubcomponent.class)
public abstract class TaskReviewBuildModule_SearchFragmentInject {

  private TaskReviewBuildModule_SearchFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Builder builder);


  /**
   * The parent is the component that installs this module. Bindings inside SearchActivity's own
   * subcomponent are not reachable from here.
   */
  @ActivityScope
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
