/*
 * Builds AllTrackListAdapter instances for dependency injection. get delegates to provideInstance,
 * which takes a CompanyParameterUtils from the stored provider and passes it to the adapter
 * constructor, so each get returns a new adapter. create wraps a provider in a factory, and
 * newAllTrackListAdapter builds an adapter from a value the caller already holds.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTrackListAdapter_Factory implements Factory<AllTrackListAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public AllTrackListAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public AllTrackListAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static AllTrackListAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // The provider is asked for its value only here, once for each adapter built.
    return new AllTrackListAdapter(companyParameterUtilsProvider.get());
  }

  public static AllTrackListAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new AllTrackListAdapter_Factory(companyParameterUtilsProvider);
  }

  public static AllTrackListAdapter newAllTrackListAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new AllTrackListAdapter(companyParameterUtils);
  }
}
