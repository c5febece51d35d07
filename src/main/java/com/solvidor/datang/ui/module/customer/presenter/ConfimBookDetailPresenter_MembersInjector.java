/*
 * Sets the field-injected company-parameter dependency on a presenter that has already been built.
 * injectMembers fetches a value from the stored provider on each call and passes it to the static
 * injectMCompanyParameterUtils, which the factory also calls directly with a value it fetched
 * itself.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfimBookDetailPresenter_MembersInjector
    implements MembersInjector<ConfimBookDetailPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ConfimBookDetailPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<ConfimBookDetailPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ConfimBookDetailPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(ConfimBookDetailPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      ConfimBookDetailPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // Writes the package-visible field directly, which only works because this class shares the
    // presenter's package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
