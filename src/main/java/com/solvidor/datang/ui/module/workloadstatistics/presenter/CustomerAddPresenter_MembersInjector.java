/*
 * Fills the CompanyParameterUtils field of CustomerAddPresenter after construction. injectMembers
 * takes a value from the provider on each call and passes it to the static setter. That setter
 * writes the field directly, and CustomerAddPresenter_Factory calls it too.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerAddPresenter_MembersInjector
    implements MembersInjector<CustomerAddPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CustomerAddPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<CustomerAddPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CustomerAddPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerAddPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      CustomerAddPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // Works because the field is package-private and this class is in the presenter's package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
