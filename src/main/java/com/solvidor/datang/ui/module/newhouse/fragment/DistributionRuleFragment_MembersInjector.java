/*
 * Fills a DistributionRuleFragment's injected fields from two Providers. It first sets the
 * child-fragment injector, which is handled by FrameFragment_MembersInjector, and then sets the
 * CommissionRulePresenter. Every injectMembers call calls get() on both providers again. Whether
 * fragments share instances therefore depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionRulePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DistributionRuleFragment_MembersInjector implements MembersInjector<DistributionRuleFragment> {
  /**
   * This provider supplies the base-class member, which is set through
   * FrameFragment_MembersInjector rather than directly.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommissionRulePresenter> mCommissionRulePresenterProvider;

  public DistributionRuleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommissionRulePresenter> mCommissionRulePresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mCommissionRulePresenterProvider = mCommissionRulePresenterProvider;
  }

  public static MembersInjector<DistributionRuleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommissionRulePresenter> mCommissionRulePresenterProvider) {
    // The static factory builds the same object as the constructor.
    return new DistributionRuleFragment_MembersInjector(childFragmentInjectorProvider, mCommissionRulePresenterProvider);
  }

  @Override
  public void injectMembers(DistributionRuleFragment instance) {
    // The base-class member is filled before the subclass field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMCommissionRulePresenter(instance, mCommissionRulePresenterProvider.get());
  }

  /**
   * This static method writes the package-private field directly, so it only works from the
   * fragment's own package. Other callers can use it to set just the presenter.
   */
  public static void injectMCommissionRulePresenter(DistributionRuleFragment instance,
      CommissionRulePresenter mCommissionRulePresenter) {
    instance.mCommissionRulePresenter = mCommissionRulePresenter;
  }
}
