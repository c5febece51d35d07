/*
 * Builds CustomerAddFragmentAdapter for dependency injection through Dagger. get and
 * provideInstance read a CompanyParameterUtils from the provider and construct a new adapter.
 * create wraps a provider in a factory, and newCustomerAddFragmentAdapter builds the adapter from
 * an instance already in hand.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAddFragmentAdapter_Factory implements Factory<CustomerAddFragmentAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public CustomerAddFragmentAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public CustomerAddFragmentAdapter get() {
    // Each call asks the provider again and returns a new adapter. Any sharing must come from the
    // scope that wraps this factory.
    return provideInstance(companyParameterUtilsProvider);
  }

  public static CustomerAddFragmentAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new CustomerAddFragmentAdapter(companyParameterUtilsProvider.get());
  }

  public static CustomerAddFragmentAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new CustomerAddFragmentAdapter_Factory(companyParameterUtilsProvider);
  }

  public static CustomerAddFragmentAdapter newCustomerAddFragmentAdapter(
      CompanyParameterUtils companyParameterUtils) {
    // Skips the provider, so the caller must already hold the CompanyParameterUtils whose
    // organization flag the adapter will read.
    return new CustomerAddFragmentAdapter(companyParameterUtils);
  }
}
