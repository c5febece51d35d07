/*
 * Assigns a CompanyParameterUtils and a NormalOrgUtils into a HouseDetailInformationPresenter that
 * already exists. The injector is built once from two providers, through the constructor or
 * create. injectMembers then takes one value from each provider per presenter and hands it to the
 * matching static inject method. Those static methods also work on their own with ready values.
 * Both fields are set by direct assignment, so they must stay visible to this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailInformationPresenter_MembersInjector
    implements MembersInjector<HouseDetailInformationPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseDetailInformationPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<HouseDetailInformationPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseDetailInformationPresenter_MembersInjector(
        mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(HouseDetailInformationPresenter instance) {
    // Each injectMembers call asks both providers again, so whether two presenters share one
    // instance depends on how the providers are bound.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      HouseDetailInformationPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(
      HouseDetailInformationPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
