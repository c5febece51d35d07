/*
 * Performs Dagger field injection into a BuildDynamicFragment. injectMembers first fills the
 * child-fragment injector held by the FrameFragment base, then sets mPresenter. Each injection
 * calls get() on both providers, so whether fragments share a presenter depends on the provider's
 * scope. The static injectMPresenter writes the fragment's field directly, which needs mPresenter
 * to be visible within the package rather than private.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.BuildDynamicPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildDynamicFragment_MembersInjector implements MembersInjector<BuildDynamicFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildDynamicPresenter> mPresenterProvider;

  public BuildDynamicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<BuildDynamicPresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildDynamicFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<BuildDynamicPresenter> mPresenterProvider) {
    return new BuildDynamicFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildDynamicFragment instance) {
    // The base-class field is injected before the subclass presenter.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BuildDynamicFragment instance, BuildDynamicPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
