/*
 * Builds PrivateCloudUtils objects for Dagger through constructor injection. Each get() call takes
 * a CompanyParameterUtils from the stored provider and passes it to the PrivateCloudUtils
 * constructor. create() wraps a provider in a factory, and newPrivateCloudUtils() builds an
 * instance from a value the caller already holds.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCloudUtils_Factory implements Factory<PrivateCloudUtils> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public PrivateCloudUtils_Factory(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public PrivateCloudUtils get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static PrivateCloudUtils provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // The provider is asked on every call, so each new instance receives whatever
    // CompanyParameterUtils the provider returns at that moment.
    return new PrivateCloudUtils(companyParameterUtilsProvider.get());
  }

  public static PrivateCloudUtils_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PrivateCloudUtils_Factory(companyParameterUtilsProvider);
  }

  public static PrivateCloudUtils newPrivateCloudUtils(
      CompanyParameterUtils companyParameterUtils) {
    // The argument goes straight to the constructor without a provider, so a null argument reaches
    // the constructor as null.
    return new PrivateCloudUtils(companyParameterUtils);
  }
}
