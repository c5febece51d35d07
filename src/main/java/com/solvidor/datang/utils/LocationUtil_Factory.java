/*
 * Dagger factory that builds LocationUtil with its repository filled in: get and provideInstance
 * construct a new instance, then inject a CommonRepository taken from the provider, so each call
 * yields a separate object.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtil_Factory implements Factory<LocationUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public LocationUtil_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public LocationUtil get() {
    return provideInstance(mCommonRepositoryProvider);
  }

  public static LocationUtil provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    LocationUtil instance = new LocationUtil();
    LocationUtil_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static LocationUtil_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new LocationUtil_Factory(mCommonRepositoryProvider);
  }

  /**
   * Builds the object without injection, so mCommonRepository stays null on the result.
   */
  public static LocationUtil newLocationUtil() {
    return new LocationUtil();
  }
}
