/*
 * Writes the presenter's package-visible mHouseRepository field. It does this either from the
 * stored provider through injectMembers, or from a caller-supplied value through the static
 * injectMHouseRepository, which the factory also uses.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyLogDetailReturnPrensenter_MembersInjector implements MembersInjector<KeyLogDetailReturnPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public KeyLogDetailReturnPrensenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<KeyLogDetailReturnPrensenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new KeyLogDetailReturnPrensenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(KeyLogDetailReturnPrensenter instance) {
    // Pulls a repository from the provider on every call; whether presenters share one depends on
    // how that provider is scoped.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(KeyLogDetailReturnPrensenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
