/*
 * Builds VisitedEnrollListAdapter for Dagger from a provider of CompanyParameterUtils. The factory
 * keeps the provider and asks it for a value each time get runs, so every call constructs a fresh
 * adapter. newVisitedEnrollListAdapter skips the provider and takes an already-resolved
 * CompanyParameterUtils.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitedEnrollListAdapter_Factory implements Factory<VisitedEnrollListAdapter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public VisitedEnrollListAdapter_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public VisitedEnrollListAdapter get() {
    return provideInstance(mCompanyParameterUtilsProvider);
  }

  public static VisitedEnrollListAdapter provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The provider is queried when the adapter is created, and the adapter reads the user position
    // from the result straight away in its constructor.
    return new VisitedEnrollListAdapter(mCompanyParameterUtilsProvider.get());
  }

  public static VisitedEnrollListAdapter_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new VisitedEnrollListAdapter_Factory(mCompanyParameterUtilsProvider);
  }

  public static VisitedEnrollListAdapter newVisitedEnrollListAdapter(
      CompanyParameterUtils mCompanyParameterUtils) {
    return new VisitedEnrollListAdapter(mCompanyParameterUtils);
  }
}
