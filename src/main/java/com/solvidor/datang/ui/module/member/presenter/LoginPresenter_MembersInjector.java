/*
 * Fills the mCompanyParameterUtils field of an already built LoginPresenter from a Dagger
 * Provider: injectMembers fetches a value on each call and passes it to the static setter, which
 * other code can also call directly without an injector instance.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public LoginPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new LoginPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(LoginPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // A direct field write, so the field has to stay visible to this package for this line to
    // compile.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
