/*
 * Supplies BuildLockUtil objects. Each get() builds a new one with the no-argument constructor,
 * then sets its house repository field through BuildLockUtil_MembersInjector, using a value
 * fetched from the stored provider. create only wraps a provider in a factory. newBuildLockUtil
 * skips injection, so its object is left with the repository field unset.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildLockUtil_Factory implements Factory<BuildLockUtil> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public BuildLockUtil_Factory(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public BuildLockUtil get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  public static BuildLockUtil provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    // The repository is assigned after construction, so the constructor body cannot rely on it.
    BuildLockUtil instance = new BuildLockUtil();
    BuildLockUtil_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static BuildLockUtil_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new BuildLockUtil_Factory(mHouseRepositoryProvider);
  }

  public static BuildLockUtil newBuildLockUtil() {
    return new BuildLockUtil();
  }
}
