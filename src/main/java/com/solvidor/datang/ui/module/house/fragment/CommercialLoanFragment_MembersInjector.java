/*
 * Fills the injected members of a CommercialLoanFragment from two providers: first the child
 * fragment injector, set through the FrameFragment injector, then the commercialLoanPresenter
 * field. injectMembers calls get on each provider for every injection, so whether the instances
 * are shared depends on how the providers are scoped. create and the constructor build the same
 * injector.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.CommercialLoanPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommercialLoanFragment_MembersInjector implements MembersInjector<CommercialLoanFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommercialLoanPresenter> commercialLoanPresenterProvider;

  public CommercialLoanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commercialLoanPresenterProvider = commercialLoanPresenterProvider;
  }

  public static MembersInjector<CommercialLoanFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    return new CommercialLoanFragment_MembersInjector(
        childFragmentInjectorProvider, commercialLoanPresenterProvider);
  }

  /**
   * The superclass member is injected before this class's own field.
   */
  @Override
  public void injectMembers(CommercialLoanFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCommercialLoanPresenter(instance, commercialLoanPresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the fragment's
   * package-visible field directly, which only works from code in the same package.
   */
  public static void injectCommercialLoanPresenter(CommercialLoanFragment instance,
      CommercialLoanPresenter commercialLoanPresenter) {
    instance.commercialLoanPresenter = commercialLoanPresenter;
  }
}
