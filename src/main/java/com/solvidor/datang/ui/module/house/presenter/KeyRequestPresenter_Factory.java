/*
 * Creates KeyRequestPresenter instances for injection. Each get() builds a new presenter with the
 * no-argument constructor, then sets its houseRepository field through
 * KeyRequestPresenter_MembersInjector using a repository taken from the provider at that moment.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyRequestPresenter_Factory implements Factory<KeyRequestPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public KeyRequestPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public KeyRequestPresenter get() {
    return provideInstance(houseRepositoryProvider);
  }

  public static KeyRequestPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider) {
    KeyRequestPresenter instance = new KeyRequestPresenter();
    KeyRequestPresenter_MembersInjector.injectHouseRepository(instance, houseRepositoryProvider.get());
    return instance;
  }

  public static KeyRequestPresenter_Factory create(Provider<HouseRepository> houseRepositoryProvider) {
    return new KeyRequestPresenter_Factory(houseRepositoryProvider);
  }

  /**
   * Returns a presenter whose houseRepository is still unset; it must be injected before initData
   * or cancelApplicant.
   */
  public static KeyRequestPresenter newKeyRequestPresenter() {
    return new KeyRequestPresenter();
  }
}
