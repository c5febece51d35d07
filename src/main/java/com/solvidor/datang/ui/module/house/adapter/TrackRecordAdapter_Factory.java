/*
 * Dagger factory for the track record adapter, which needs one CompanyParameterUtils argument. The
 * argument is taken from the supplied provider. Each get asks the provider again and builds a new
 * adapter with whatever it returns. newTrackRecordAdapter is the path for when a caller already
 * has the argument.
 */
package com.solvidor.datang.ui.module.house.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRecordAdapter_Factory implements Factory<TrackRecordAdapter>{
  /**
   * Held instead of a resolved value, so every get reads the provider afresh.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public TrackRecordAdapter_Factory(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

    @Override
  public TrackRecordAdapter get() {
    return provideInstance(companyParameterUtilsProvider);
  }

  public static TrackRecordAdapter provideInstance(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Provider.get is called once per adapter built.
    return new TrackRecordAdapter(companyParameterUtilsProvider.get());
  }

  public static TrackRecordAdapter_Factory create(Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new TrackRecordAdapter_Factory(companyParameterUtilsProvider);
  }

  public static TrackRecordAdapter newTrackRecordAdapter(CompanyParameterUtils companyParameterUtils) {
    return new TrackRecordAdapter(companyParameterUtils);
  }
}
