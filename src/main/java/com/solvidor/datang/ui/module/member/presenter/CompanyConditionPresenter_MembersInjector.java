/*
 * Sets CompanyConditionPresenter's package-private parameter-utility field on an existing
 * instance. The value comes either from a held provider via injectMembers, or is passed directly
 * to the static helper that the factory also calls.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyConditionPresenter_MembersInjector implements MembersInjector<CompanyConditionPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public CompanyConditionPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<CompanyConditionPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new CompanyConditionPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(CompanyConditionPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(CompanyConditionPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Writes the field directly, so the field must stay non-private and in this package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
