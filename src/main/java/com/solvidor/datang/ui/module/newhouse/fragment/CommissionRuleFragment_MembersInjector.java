/*
 * Performs Dagger field injection into a CommissionRuleFragment. injectMembers first fills the
 * child-fragment injector held in the FrameFragment base, then sets mCommissionRulePresenter. Each
 * injection takes new values from both providers, so any sharing of presenters comes from the
 * providers' scope, not from this class. The static setter writes the field directly, so the
 * fragment keeps that field visible within its package.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommissionRuleFragment_MembersInjector implements MembersInjector<CommissionRuleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommissionRulePresenter> mCommissionRulePresenterProvider;

  public CommissionRuleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<CommissionRulePresenter> mCommissionRulePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCommissionRulePresenterProvider = mCommissionRulePresenterProvider;
  }

  public static MembersInjector<CommissionRuleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<CommissionRulePresenter> mCommissionRulePresenterProvider) {
    return new CommissionRuleFragment_MembersInjector(childFragmentInjectorProvider, mCommissionRulePresenterProvider);
  }

  @Override
  public void injectMembers(CommissionRuleFragment instance) {
    // The base class is injected first, then the subclass field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCommissionRulePresenter(instance, mCommissionRulePresenterProvider.get());
  }

  /**
   * Callable on its own to set just the presenter field, without touching the base-class injector
   * field.
   */
  public static void injectMCommissionRulePresenter(CommissionRuleFragment instance,
      CommissionRulePresenter mCommissionRulePresenter) {
    instance.mCommissionRulePresenter = mCommissionRulePresenter;
  }
}
