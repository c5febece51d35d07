/*
 * Builds CustomerBuildingSearchPresenter instances for the dependency graph. get() creates a fresh
 * presenter on each call. It takes the house repository, company parameters and common repository
 * from their providers, passes them to the constructor, then sets locationUtil through
 * CustomerBuildingSearchPresenter_MembersInjector. Construction must come first because the field
 * can only be set on an existing instance. create wraps the providers;
 * newCustomerBuildingSearchPresenter builds from plain instances and does no field injection.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerBuildingSearchPresenter_Factory implements Factory<CustomerBuildingSearchPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public CustomerBuildingSearchPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  @Override
  public CustomerBuildingSearchPresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider,
        locationUtilProvider);
  }

  /**
   * Pulls one value from every provider per presenter; whether those values are shared depends on
   * each provider's scope.
   */
  public static CustomerBuildingSearchPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    CustomerBuildingSearchPresenter instance =
        new CustomerBuildingSearchPresenter(
            houseRepositoryProvider.get(),
            companyParameterUtilsProvider.get(),
            commonRepositoryProvider.get());
    CustomerBuildingSearchPresenter_MembersInjector.injectLocationUtil(
        instance, locationUtilProvider.get());
    return instance;
  }

  public static CustomerBuildingSearchPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new CustomerBuildingSearchPresenter_Factory(
        houseRepositoryProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider,
        locationUtilProvider);
  }

  /**
   * Leaves locationUtil null; destoty always uses it and initializeLocation may, so the caller
   * must set it before the lifecycle events fire.
   */
  public static CustomerBuildingSearchPresenter newCustomerBuildingSearchPresenter(
      HouseRepository houseRepository,
      CompanyParameterUtils companyParameterUtils,
      CommonRepository commonRepository) {
    return new CustomerBuildingSearchPresenter(
        houseRepository, companyParameterUtils, commonRepository);
  }
}
