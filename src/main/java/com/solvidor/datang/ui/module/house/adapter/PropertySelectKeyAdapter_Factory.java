/*
 * Dagger factory that builds PropertySelectKeyAdapter from a CompanyParameterUtils provider. get()
 * and provideInstance() create a new adapter on every call and take a new value from the provider
 * each time. create() wraps a provider in a factory. newPropertySelectKeyAdapter() builds directly
 * from an instance the caller already holds.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySelectKeyAdapter_Factory implements Factory<PropertySelectKeyAdapter> {
  /**
   * Asked for its value only when an adapter is built.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public PropertySelectKeyAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public PropertySelectKeyAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static PropertySelectKeyAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PropertySelectKeyAdapter(companyParameterUtilsProvider.get());
  }

  public static PropertySelectKeyAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PropertySelectKeyAdapter_Factory(companyParameterUtilsProvider);
  }

  public static PropertySelectKeyAdapter newPropertySelectKeyAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new PropertySelectKeyAdapter(companyParameterUtils);
  }
}
