/*
 * Fills the injected repository field of an existing PropertySearchUserPresenter; the factory
 * reuses the static setter, so both paths assign the field the same way.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertySearchUserPresenter_MembersInjector implements MembersInjector<PropertySearchUserPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public PropertySearchUserPresenter_MembersInjector(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<PropertySearchUserPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new PropertySearchUserPresenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertySearchUserPresenter instance) {
    // Pulls a fresh value from the provider on each call and overwrites any repository already
    // set.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(PropertySearchUserPresenter instance,
      HouseRepository mHouseRepository) {
    // This direct write compiles only because the field is package-visible and this class shares
    // its package.
    instance.mHouseRepository = mHouseRepository;
  }
}
