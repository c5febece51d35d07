/*
 * Supplies IMSearchListAdapter instances for dependency injection. Each get call asks the provider
 * for a CompanyParameterUtils and builds a new adapter from it; nothing is cached here. create
 * wraps a provider, and newIMSearchListAdapter builds directly from an instance already in hand.
 */
package com.solvidor.datang.ui.module.im.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSearchListAdapter_Factory implements Factory<IMSearchListAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public IMSearchListAdapter_Factory(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public IMSearchListAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static IMSearchListAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // The provider is queried on every call, and the adapter reads its organisation flag at
    // construction, so each adapter keeps the flag from its own creation.
    return new IMSearchListAdapter(companyParameterUtilsProvider.get());
  }

  public static IMSearchListAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new IMSearchListAdapter_Factory(companyParameterUtilsProvider);
  }

  public static IMSearchListAdapter newIMSearchListAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new IMSearchListAdapter(companyParameterUtils);
  }
}
