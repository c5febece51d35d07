/*
 * Sets the HouseRepository field of an existing KeyLogPrensenter. injectMembers takes a value from
 * the provider on each call, while the static injectMHouseRepository assigns a given repository
 * and is what the factory calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyLogPrensenter_MembersInjector implements MembersInjector<KeyLogPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public KeyLogPrensenter_MembersInjector(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<KeyLogPrensenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new KeyLogPrensenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(KeyLogPrensenter instance) {
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(KeyLogPrensenter instance,
      HouseRepository mHouseRepository) {
    // Direct assignment works because the field is package-private and this class shares the
    // presenter's package.
    instance.mHouseRepository = mHouseRepository;
  }
}
