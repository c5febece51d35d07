/*
 * Fills three fields of an existing HouseRepository: the ERP service, the company parameter
 * utilities and the org utilities. injectMembers fetches one value from each provider and assigns
 * it through the static inject methods. HouseRepository_Factory also calls those static methods
 * directly after construction. Because the assignments write the fields directly, those fields in
 * HouseRepository must be reachable from this package.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.HouseErpService;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRepository_MembersInjector implements MembersInjector<HouseRepository> {
  private final Provider<HouseErpService> houseErpServiceProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseRepository_MembersInjector(Provider<HouseErpService> houseErpServiceProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.houseErpServiceProvider = houseErpServiceProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<HouseRepository> create(
      Provider<HouseErpService> houseErpServiceProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseRepository_MembersInjector(houseErpServiceProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(HouseRepository instance) {
    injectHouseErpService(instance, houseErpServiceProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectHouseErpService(HouseRepository instance,
      HouseErpService houseErpService) {
    // Direct write with no check, so passing null clears the field.
    instance.houseErpService = houseErpService;
  }

  public static void injectMCompanyParameterUtils(HouseRepository instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(HouseRepository instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
