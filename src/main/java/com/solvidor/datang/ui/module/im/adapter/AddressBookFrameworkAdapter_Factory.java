/*
 * Builds AddressBookFrameworkAdapter instances for Dagger. Each get asks the provider for
 * CompanyParameterUtils and constructs a fresh adapter, so no adapter is cached. create wraps a
 * provider, and newAddressBookFrameworkAdapter takes the dependency directly.
 */
package com.solvidor.datang.ui.module.im.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookFrameworkAdapter_Factory implements Factory<AddressBookFrameworkAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public AddressBookFrameworkAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public AddressBookFrameworkAdapter get() {
    // The provider is queried again on every call, and the adapter's constructor reads the current
    // user id from whatever that call returns.
    return provideInstance(companyParameterUtilsProvider);
  }

  public static AddressBookFrameworkAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new AddressBookFrameworkAdapter(companyParameterUtilsProvider.get());
  }

  public static AddressBookFrameworkAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new AddressBookFrameworkAdapter_Factory(companyParameterUtilsProvider);
  }

  public static AddressBookFrameworkAdapter newAddressBookFrameworkAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new AddressBookFrameworkAdapter(companyParameterUtils);
  }
}
