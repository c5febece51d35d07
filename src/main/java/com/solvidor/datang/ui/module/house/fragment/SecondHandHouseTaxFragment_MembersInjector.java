/*
 * Fills a SecondHandHouseTaxFragment's dependencies from two Providers. The child fragment
 * injector is set through FrameFragment_MembersInjector first, then the TaxCalculationPresenter is
 * written straight into the fragment's field.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.TaxCalculationPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SecondHandHouseTaxFragment_MembersInjector implements MembersInjector<SecondHandHouseTaxFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<TaxCalculationPresenter> taxCalculationPresenterProvider;

  public SecondHandHouseTaxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaxCalculationPresenter> taxCalculationPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.taxCalculationPresenterProvider = taxCalculationPresenterProvider;
  }

  public static MembersInjector<SecondHandHouseTaxFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<TaxCalculationPresenter> taxCalculationPresenterProvider) {
    return new SecondHandHouseTaxFragment_MembersInjector(
        childFragmentInjectorProvider, taxCalculationPresenterProvider);
  }

  /**
   * Calls get on each Provider every time it runs, setting the base-class member before the
   * presenter.
   */
  @Override
  public void injectMembers(SecondHandHouseTaxFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectTaxCalculationPresenter(instance, taxCalculationPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field must not become private and this
   * class must stay in the fragment's package.
   */
  public static void injectTaxCalculationPresenter(
      SecondHandHouseTaxFragment instance, TaxCalculationPresenter taxCalculationPresenter) {
    instance.taxCalculationPresenter = taxCalculationPresenter;
  }
}
