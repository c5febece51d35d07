/*
 * Builds HouseCooperationAdapter objects for Dagger, taking a CompanyParameterUtils and a
 * SessionHelper from the two providers the factory holds. get() hands off to the static
 * provideInstance, which pulls one value from each provider and constructs a new adapter on every
 * call. newHouseCooperationAdapter builds one from values the caller already has.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCooperationAdapter_Factory implements Factory<HouseCooperationAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public HouseCooperationAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public HouseCooperationAdapter get() {
    // Each call asks both providers again; whether they hand back shared or fresh values depends
    // on how those providers are scoped.
    return provideInstance(companyParameterUtilsProvider, sessionHelperProvider);
  }

  public static HouseCooperationAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new HouseCooperationAdapter(
        companyParameterUtilsProvider.get(), sessionHelperProvider.get());
  }

  public static HouseCooperationAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new HouseCooperationAdapter_Factory(companyParameterUtilsProvider, sessionHelperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static HouseCooperationAdapter newHouseCooperationAdapter(
      CompanyParameterUtils companyParameterUtils, SessionHelper sessionHelper) {
    return new HouseCooperationAdapter(companyParameterUtils, sessionHelper);
  }
}
