/*
 * Sets the HouseRepository field of an existing KeyRequestPresenter. injectMembers takes a value
 * from the provider on each call, while the static injectHouseRepository assigns a given
 * repository and is what the factory calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyRequestPresenter_MembersInjector implements MembersInjector<KeyRequestPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public KeyRequestPresenter_MembersInjector(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  public static MembersInjector<KeyRequestPresenter> create(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new KeyRequestPresenter_MembersInjector(houseRepositoryProvider);
  }

  @Override
  public void injectMembers(KeyRequestPresenter instance) {
    injectHouseRepository(instance, houseRepositoryProvider.get());
  }

  public static void injectHouseRepository(KeyRequestPresenter instance,
      HouseRepository houseRepository) {
    // Direct assignment works because the field is package-private and this class shares the
    // presenter's package.
    instance.houseRepository = houseRepository;
  }
}
