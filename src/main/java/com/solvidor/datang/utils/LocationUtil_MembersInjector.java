/*
 * Dagger members injector for LocationUtil. It holds a CommonRepository provider and, on
 * injectMembers, takes a repository from it and assigns LocationUtil's package-private
 * mCommonRepository field. The static injectMCommonRepository performs the same assignment for a
 * given repository and is what LocationUtil_Factory calls right after construction.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUtil_MembersInjector implements MembersInjector<LocationUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public LocationUtil_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<LocationUtil> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new LocationUtil_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationUtil instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(
      LocationUtil instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
