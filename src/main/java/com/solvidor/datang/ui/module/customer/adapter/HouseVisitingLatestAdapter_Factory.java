/*
 * Builds HouseVisitingLatestAdapter instances for dependency injection. Each get reads the
 * CompanyParameterUtils provider at that moment and constructs a new adapter. create only wraps a
 * provider, and newHouseVisitingLatestAdapter takes the value directly.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseVisitingLatestAdapter_Factory implements Factory<HouseVisitingLatestAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseVisitingLatestAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseVisitingLatestAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static HouseVisitingLatestAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // The provider is read per call, so each adapter gets whatever instance the provider supplies
    // then.
    return new HouseVisitingLatestAdapter(companyParameterUtilsProvider.get());
  }

  public static HouseVisitingLatestAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseVisitingLatestAdapter_Factory(companyParameterUtilsProvider);
  }

  public static HouseVisitingLatestAdapter newHouseVisitingLatestAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new HouseVisitingLatestAdapter(companyParameterUtils);
  }
}
