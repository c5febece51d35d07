/*
 * Dagger factory for SingInPresenter. It holds providers for the location helper, the sign
 * repository and the common repository; on each get it reads one value from each and calls the
 * constructor. create builds the factory from providers, and newSingInPresenter takes the
 * dependencies directly.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingInPresenter_Factory implements Factory<SingInPresenter> {
  /**
   * Kept as providers so dependencies are resolved at each get call rather than when the factory
   * is built.
   */
  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<SignRepository> signRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SingInPresenter_Factory(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.signRepositoryProvider = signRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SingInPresenter get() {
    return provideInstance(mLocationUtilProvider, signRepositoryProvider, commonRepositoryProvider);
  }

  public static SingInPresenter provideInstance(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Constructor order is location helper, sign repository, common repository. A new presenter is
    // built on every call; any activity-scope reuse happens outside this class.
    return new SingInPresenter(mLocationUtilProvider.get(), signRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SingInPresenter_Factory create(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SingInPresenter_Factory(mLocationUtilProvider, signRepositoryProvider, commonRepositoryProvider);
  }

  public static SingInPresenter newSingInPresenter(LocationUtil mLocationUtil,
      SignRepository signRepository, CommonRepository commonRepository) {
    return new SingInPresenter(mLocationUtil, signRepository, commonRepository);
  }
}
