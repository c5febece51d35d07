/*
 * Builds PrivateParamsInterceptor objects for Dagger from a provider of CompanyParameterUtils. get
 * and provideInstance take a value from the provider and construct a new interceptor on each call,
 * create only wraps the provider, and newPrivateParamsInterceptor takes a ready
 * CompanyParameterUtils without any provider.
 */
package com.solvidor.datang.data.interceptor;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateParamsInterceptor_Factory
    implements Factory<PrivateParamsInterceptor> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public PrivateParamsInterceptor_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public PrivateParamsInterceptor get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static PrivateParamsInterceptor provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PrivateParamsInterceptor(companyParameterUtilsProvider.get());
  }

  public static PrivateParamsInterceptor_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new PrivateParamsInterceptor_Factory(companyParameterUtilsProvider);
  }

  public static PrivateParamsInterceptor newPrivateParamsInterceptor(
      CompanyParameterUtils companyParameterUtils) {
    return new PrivateParamsInterceptor(companyParameterUtils);
  }
}
