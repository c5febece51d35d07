/*
 * Fills the two @Inject fields of HouseRentListPresenter, CompanyParameterUtils and
 * NormalOrgUtils, by assigning them directly. injectMembers takes one value from each stored
 * provider per call, and the static helpers let the factory set the same fields without creating
 * an injector.
 */
package com.solvidor.datang.ui.module.rent.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRentListPresenter_MembersInjector implements MembersInjector<HouseRentListPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseRentListPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<HouseRentListPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseRentListPresenter_MembersInjector(mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(HouseRentListPresenter instance) {
    // Both fields are set on every call, so calling it again replaces the values already there
    // with new provider results.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectMCompanyParameterUtils(HouseRentListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(HouseRentListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
