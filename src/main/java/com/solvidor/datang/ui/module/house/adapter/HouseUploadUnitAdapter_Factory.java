/*
 * Builds HouseUploadUnitAdapter instances for Dagger. get() asks the provider for a
 * CompanyParameterUtils on each call and passes it to the constructor, so every call makes a new
 * adapter. create wraps a provider in a factory, and newHouseUploadUnitAdapter builds an adapter
 * directly from a ready value.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseUploadUnitAdapter_Factory implements Factory<HouseUploadUnitAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseUploadUnitAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseUploadUnitAdapter get() {
    // Nothing here caches the result. Holding one adapter per activity scope is left to the
    // component that uses this factory.
    return provideInstance(companyParameterUtilsProvider);
  }

  public static HouseUploadUnitAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseUploadUnitAdapter(companyParameterUtilsProvider.get());
  }

  public static HouseUploadUnitAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseUploadUnitAdapter_Factory(companyParameterUtilsProvider);
  }

  public static HouseUploadUnitAdapter newHouseUploadUnitAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new HouseUploadUnitAdapter(companyParameterUtils);
  }
}
