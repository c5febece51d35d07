/*
 * Dagger factory for TracePointPresenter, built from a location helper provider and a sign
 * repository provider. On each call, get reads both providers and invokes the package-private
 * constructor, which this class can reach because it shares the presenter's package. create and
 * newTracePointPresenter are the provider-based and direct entry points.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracePointPresenter_Factory implements Factory<TracePointPresenter> {
  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<SignRepository> signRepositoryProvider;

  public TracePointPresenter_Factory(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider) {
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.signRepositoryProvider = signRepositoryProvider;
  }

  @Override
  public TracePointPresenter get() {
    return provideInstance(mLocationUtilProvider, signRepositoryProvider);
  }

  public static TracePointPresenter provideInstance(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider) {
    // Location helper first, then repository, matching the constructor; each call builds a new
    // presenter.
    return new TracePointPresenter(mLocationUtilProvider.get(), signRepositoryProvider.get());
  }

  public static TracePointPresenter_Factory create(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider) {
    return new TracePointPresenter_Factory(mLocationUtilProvider, signRepositoryProvider);
  }

  public static TracePointPresenter newTracePointPresenter(LocationUtil mLocationUtil,
      SignRepository signRepository) {
    return new TracePointPresenter(mLocationUtil, signRepository);
  }
}
