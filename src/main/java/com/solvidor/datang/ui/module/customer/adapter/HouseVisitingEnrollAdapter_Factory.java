/*
 * Dagger factory for HouseVisitingEnrollAdapter. It keeps providers for FaceDiscernHelper and
 * CompanyParameterUtils. Each get() asks both providers for an instance and passes them to the
 * adapter's constructor. The static helpers let callers build a factory from providers, or build
 * an adapter from instances they already have.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseVisitingEnrollAdapter_Factory implements Factory<HouseVisitingEnrollAdapter> {
  private final Provider<FaceDiscernHelper> faceHelperProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public HouseVisitingEnrollAdapter_Factory(Provider<FaceDiscernHelper> faceHelperProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.faceHelperProvider = faceHelperProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public HouseVisitingEnrollAdapter get() {
    return provideInstance(faceHelperProvider, companyParameterUtilsProvider);
  }

  public static HouseVisitingEnrollAdapter provideInstance(
      Provider<FaceDiscernHelper> faceHelperProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // The face helper is resolved first, then the company parameters. Whether repeated calls share
    // instances depends on the bindings behind these providers.
    return new HouseVisitingEnrollAdapter(faceHelperProvider.get(), companyParameterUtilsProvider.get());
  }

  public static HouseVisitingEnrollAdapter_Factory create(
      Provider<FaceDiscernHelper> faceHelperProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new HouseVisitingEnrollAdapter_Factory(faceHelperProvider, companyParameterUtilsProvider);
  }

  public static HouseVisitingEnrollAdapter newHouseVisitingEnrollAdapter(
      FaceDiscernHelper faceHelper,
      CompanyParameterUtils companyParameterUtils) {
    // Takes instances that are already resolved, so no provider is consulted.
    return new HouseVisitingEnrollAdapter(faceHelper, companyParameterUtils);
  }
}
