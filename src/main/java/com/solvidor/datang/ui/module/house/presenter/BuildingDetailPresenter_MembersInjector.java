/*
 * Sets the package-visible mCompanyParameterUtils field on an existing BuildingDetailPresenter.
 * injectMembers takes a value from the provider on every call. The static
 * injectMCompanyParameterUtils takes the value directly, and the presenter factory calls it after
 * construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingDetailPresenter_MembersInjector
    implements MembersInjector<BuildingDetailPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingDetailPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<BuildingDetailPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingDetailPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingDetailPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      BuildingDetailPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // The direct field write works because this class shares the presenter's package and the field
    // has package access.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
