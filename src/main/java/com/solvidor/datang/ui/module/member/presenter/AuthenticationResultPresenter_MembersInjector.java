/*
 * Sets the mCompanyParameterUtils field on an AuthenticationResultPresenter after it has been
 * constructed. injectMembers reads one value from the stored provider on each call. The static
 * injectMCompanyParameterUtils does the actual write and is also called directly by the presenter
 * factory.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationResultPresenter_MembersInjector implements MembersInjector<AuthenticationResultPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AuthenticationResultPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<AuthenticationResultPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AuthenticationResultPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(AuthenticationResultPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(AuthenticationResultPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // A plain field write from another class, so the field cannot be private, and a second call
    // replaces the earlier value.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
