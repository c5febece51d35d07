/*
 * Fills the injected fields of ReservedFundsLoandFragment from Dagger providers. injectMembers
 * first sets the child fragment injector through the FrameFragment injector, then sets the
 * CommercialLoanPresenter. It calls get() on each provider once per injection.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.CommercialLoanPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReservedFundsLoandFragment_MembersInjector implements MembersInjector<ReservedFundsLoandFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommercialLoanPresenter> commercialLoanPresenterProvider;

  public ReservedFundsLoandFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commercialLoanPresenterProvider = commercialLoanPresenterProvider;
  }

  /**
   * Static factory taking the same two providers; the constructor only stores them and does not
   * call them.
   */
  public static MembersInjector<ReservedFundsLoandFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    return new ReservedFundsLoandFragment_MembersInjector(
        childFragmentInjectorProvider, commercialLoanPresenterProvider);
  }

  @Override
  public void injectMembers(ReservedFundsLoandFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCommercialLoanPresenter(instance, commercialLoanPresenterProvider.get());
  }

  /**
   * Writes the presenter straight into the package-visible field. It can also be called on its own
   * to set the presenter without touching the child injector.
   */
  public static void injectCommercialLoanPresenter(ReservedFundsLoandFragment instance,
      CommercialLoanPresenter commercialLoanPresenter) {
    instance.commercialLoanPresenter = commercialLoanPresenter;
  }
}
