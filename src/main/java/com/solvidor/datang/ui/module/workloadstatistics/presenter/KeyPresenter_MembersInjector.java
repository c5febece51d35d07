/*
 * Fills the CompanyParameterUtils field of an existing KeyPresenter as Dagger's MembersInjector.
 * injectMembers reads the provider on each call, and KeyPresenter_Factory calls the static
 * injectMCompanyParameterUtils just after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyPresenter_MembersInjector implements MembersInjector<KeyPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public KeyPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<KeyPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new KeyPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(KeyPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(KeyPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Direct assignment, possible because the field is package-visible and this class is in the
    // same package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
