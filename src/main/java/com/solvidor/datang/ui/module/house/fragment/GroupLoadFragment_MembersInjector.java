/*
 * Fills GroupLoadFragment's injectable fields: the child fragment injector through FrameFragment's
 * injector, then commercialLoanPresenter from its provider.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.CommercialLoanPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; each injectMembers call asks both providers for a value.
 */
public final class GroupLoadFragment_MembersInjector implements MembersInjector<GroupLoadFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommercialLoanPresenter> commercialLoanPresenterProvider;

  public GroupLoadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commercialLoanPresenterProvider = commercialLoanPresenterProvider;
  }

  public static MembersInjector<GroupLoadFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommercialLoanPresenter> commercialLoanPresenterProvider) {
    return new GroupLoadFragment_MembersInjector(
        childFragmentInjectorProvider, commercialLoanPresenterProvider);
  }

  /**
   * The base-class field is set before the presenter, so both are in place before the form's click
   * and text handlers can call the presenter.
   */
  @Override
  public void injectMembers(GroupLoadFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance,
    	childFragmentInjectorProvider.get());
    injectCommercialLoanPresenter(instance, commercialLoanPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the fragment field is not private.
   */
  public static void injectCommercialLoanPresenter(
      GroupLoadFragment instance, CommercialLoanPresenter commercialLoanPresenter) {
    instance.commercialLoanPresenter = commercialLoanPresenter;
  }
}
