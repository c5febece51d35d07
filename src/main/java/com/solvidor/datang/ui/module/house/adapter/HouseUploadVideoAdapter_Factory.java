/*
 * Builds HouseUploadVideoAdapter instances for Dagger injection. get asks the
 * CompanyParameterUtils provider for a value on each call and passes it to a new adapter. create
 * wraps a provider in a factory, and newHouseUploadVideoAdapter builds an adapter straight from an
 * existing CompanyParameterUtils.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseUploadVideoAdapter_Factory implements Factory<HouseUploadVideoAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseUploadVideoAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseUploadVideoAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static HouseUploadVideoAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // A new adapter is made on every call, and the setting is read from the provider's value at
    // that moment.
    return new HouseUploadVideoAdapter(companyParameterUtilsProvider.get());
  }

  public static HouseUploadVideoAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseUploadVideoAdapter_Factory(companyParameterUtilsProvider);
  }

  public static HouseUploadVideoAdapter newHouseUploadVideoAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new HouseUploadVideoAdapter(companyParameterUtils);
  }
}
