/*
 * Dagger factory that builds the adapter from a provider of CompanyParameterUtils. get and
 * provideInstance read the provider and call the constructor on each call, so every call yields a
 * new adapter; create wraps a provider in a factory, and newHouseUploadOutUnitAdapter builds one
 * straight from an instance.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseUploadOutUnitAdapter_Factory implements Factory<HouseUploadOutUnitAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseUploadOutUnitAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseUploadOutUnitAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static HouseUploadOutUnitAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // The provider is queried on every build, so each adapter takes whatever CompanyParameterUtils
    // the provider returns at that moment.
    return new HouseUploadOutUnitAdapter(companyParameterUtilsProvider.get());
  }

  public static HouseUploadOutUnitAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseUploadOutUnitAdapter_Factory(companyParameterUtilsProvider);
  }

  public static HouseUploadOutUnitAdapter newHouseUploadOutUnitAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new HouseUploadOutUnitAdapter(companyParameterUtils);
  }
}
