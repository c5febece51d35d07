/*
 * Sets the presenter's CompanyParameterUtils field from a provider, either through injectMembers
 * on an existing instance or through the static method that the factory calls right after
 * construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertVillagePresenter_MembersInjector
    implements MembersInjector<ExpertVillagePresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ExpertVillagePresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<ExpertVillagePresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ExpertVillagePresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(ExpertVillagePresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      ExpertVillagePresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // Assigns the package-private field directly, which is why this class sits in the presenter's
    // package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
