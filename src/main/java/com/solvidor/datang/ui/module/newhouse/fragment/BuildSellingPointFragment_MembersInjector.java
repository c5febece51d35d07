/*
 * Performs Dagger field injection into a BuildSellingPointFragment. injectMembers first sets the
 * child-fragment injector through FrameFragment_MembersInjector, then puts a
 * CommissionRulePresenter into the fragment's mPresenter field. Both values come from provider
 * get() calls made on every injection. injectMPresenter is static and assigns the package-visible
 * field directly, so that field cannot be made private.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildSellingPointFragment_MembersInjector implements MembersInjector<BuildSellingPointFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommissionRulePresenter> mPresenterProvider;

  public BuildSellingPointFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<CommissionRulePresenter> mPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuildSellingPointFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<CommissionRulePresenter> mPresenterProvider) {
    return new BuildSellingPointFragment_MembersInjector(childFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BuildSellingPointFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Runs after the base-class injection, so the base fields are ready before the presenter is
    // set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BuildSellingPointFragment instance, CommissionRulePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
