/*
 * Dagger factory that builds a HouseUploadIndoorAdapter from a CompanyParameterUtils. get and
 * provideInstance construct a new adapter on every call and fetch the dependency from the provider
 * each time. create wraps a provider in a factory, while newHouseUploadIndoorAdapter takes the
 * dependency directly.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseUploadIndoorAdapter_Factory implements Factory<HouseUploadIndoorAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseUploadIndoorAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseUploadIndoorAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static HouseUploadIndoorAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // This factory keeps no instance, so every call constructs a new adapter.
    return new HouseUploadIndoorAdapter(companyParameterUtilsProvider.get());
  }

  public static HouseUploadIndoorAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseUploadIndoorAdapter_Factory(companyParameterUtilsProvider);
  }

  public static HouseUploadIndoorAdapter newHouseUploadIndoorAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new HouseUploadIndoorAdapter(companyParameterUtils);
  }
}
