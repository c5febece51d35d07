/*
 * Sets the house repository field of a BuildLockUtil that already exists. injectMembers asks the
 * stored provider for a value on every call and passes it to the static injectMHouseRepository,
 * which the factory calls directly as well.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildLockUtil_MembersInjector implements MembersInjector<BuildLockUtil> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public BuildLockUtil_MembersInjector(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<BuildLockUtil> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new BuildLockUtil_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(BuildLockUtil instance) {
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(BuildLockUtil instance,
      HouseRepository mHouseRepository) {
    // This replaces any earlier value with no null check, so the field must stay accessible within
    // this package.
    instance.mHouseRepository = mHouseRepository;
  }
}
