/*
 * Assigns the presenter's package-visible mCompanyParameterUtils field. injectMembers reads the
 * provider once for each instance, while the static injectMCompanyParameterUtils lets the factory
 * assign a value it already holds.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingExpertPresenter_MembersInjector implements MembersInjector<BuildingExpertPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingExpertPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<BuildingExpertPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingExpertPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingExpertPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(BuildingExpertPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Works only because the field is not private and this class shares the presenter's package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
