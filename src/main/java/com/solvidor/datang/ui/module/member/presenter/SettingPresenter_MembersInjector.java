/*
 * Dagger MembersInjector that fills SettingPresenter's one injected field, mCompanyParameterUtils,
 * from a provider, either per instance or through a static setter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SettingPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SettingPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Resolves the provider on every injection; whether the same instance comes back depends on
    // its scope.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      SettingPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // Direct assignment works because the field is package-private and this class is in the
    // presenter's package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
