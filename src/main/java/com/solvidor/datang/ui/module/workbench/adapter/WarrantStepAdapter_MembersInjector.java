/*
 * Fills the two injectable fields of an existing WarrantStepAdapter. injectMembers reads one value
 * from each provider and assigns it through the static setters. The factory calls those same
 * setters directly, so both paths set the fields in the same order. The setters write the
 * package-visible fields as-is and do not check for null.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarrantStepAdapter_MembersInjector implements MembersInjector<WarrantStepAdapter> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WarrantStepAdapter_MembersInjector(
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Returned as the MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<WarrantStepAdapter> create(
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WarrantStepAdapter_MembersInjector(mSessionHelperProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(WarrantStepAdapter instance) {
    // Each call asks the provider again, so whether two adapters share a SessionHelper depends on
    // how that provider is scoped.
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Static so the factory can inject an already-obtained value without creating an injector
   * instance.
   */
  public static void injectMSessionHelper(WarrantStepAdapter instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMCompanyParameterUtils(
      WarrantStepAdapter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
