/*
 * Sets the CompanyParameterUtils field on an already built ReportedCustomerPresenter.
 * injectMembers takes the value from the held provider, while the static method takes a ready
 * value and is the same call the presenter factory makes after construction.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportedCustomerPresenter_MembersInjector implements MembersInjector<ReportedCustomerPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ReportedCustomerPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {  
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<ReportedCustomerPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {  
    return new ReportedCustomerPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(ReportedCustomerPresenter instance) {  
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible within this package; a null
   * argument is stored as given.
   */
  public static void injectMCompanyParameterUtils(ReportedCustomerPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {  
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
