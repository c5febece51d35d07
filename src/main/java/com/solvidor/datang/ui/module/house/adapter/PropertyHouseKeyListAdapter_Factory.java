/*
 * Dagger factory that builds PropertyHouseKeyListAdapter instances from a CompanyParameterUtils
 * provider. get() and provideInstance() make a new adapter on every call and pull a fresh value
 * from the provider each time. create() wraps a provider in a factory.
 * newPropertyHouseKeyListAdapter() skips the provider when the caller already holds the
 * dependency.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyHouseKeyListAdapter_Factory implements Factory<PropertyHouseKeyListAdapter> {
  /**
   * Read once for each adapter built, not when the factory is constructed.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public PropertyHouseKeyListAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public PropertyHouseKeyListAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static PropertyHouseKeyListAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PropertyHouseKeyListAdapter(companyParameterUtilsProvider.get());
  }

  public static PropertyHouseKeyListAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PropertyHouseKeyListAdapter_Factory(companyParameterUtilsProvider);
  }

  public static PropertyHouseKeyListAdapter newPropertyHouseKeyListAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new PropertyHouseKeyListAdapter(companyParameterUtils);
  }
}
