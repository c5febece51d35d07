/*
 * Fills the injected fields of a NewHouseTaxFragment from two providers. The constructor or create
 * only stores the providers. Each injectMembers call then asks each provider once. The
 * child-fragment injector goes through the FrameFragment helper first, and the
 * TaxCalculationPresenter is assigned after it.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.TaxCalculationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewHouseTaxFragment_MembersInjector implements MembersInjector<NewHouseTaxFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TaxCalculationPresenter> taxCalculationPresenterProvider;

  public NewHouseTaxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaxCalculationPresenter> taxCalculationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.taxCalculationPresenterProvider = taxCalculationPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can get the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<NewHouseTaxFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaxCalculationPresenter> taxCalculationPresenterProvider) {
    return new NewHouseTaxFragment_MembersInjector(childFragmentInjectorProvider, taxCalculationPresenterProvider);
  }

  @Override
  public void injectMembers(NewHouseTaxFragment instance) {
    // The base-class field is injected before the subclass field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTaxCalculationPresenter(instance, taxCalculationPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so it can be called without an
   * injector instance.
   */
  public static void injectTaxCalculationPresenter(NewHouseTaxFragment instance,
      TaxCalculationPresenter taxCalculationPresenter) {
    instance.taxCalculationPresenter = taxCalculationPresenter;
  }
}
