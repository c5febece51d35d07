/*
 * Creates KeyLogPrensenter instances for injection. Each get() builds a new presenter with the
 * no-argument constructor, then sets its mHouseRepository field through
 * KeyLogPrensenter_MembersInjector using a repository taken from the provider at that moment.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyLogPrensenter_Factory implements Factory<KeyLogPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public KeyLogPrensenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public KeyLogPrensenter get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  public static KeyLogPrensenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    KeyLogPrensenter instance = new KeyLogPrensenter();
    KeyLogPrensenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static KeyLogPrensenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new KeyLogPrensenter_Factory(mHouseRepositoryProvider);
  }

  /**
   * Returns a presenter whose mHouseRepository is still unset; it must be injected before any
   * load.
   */
  public static KeyLogPrensenter newKeyLogPrensenter() {
    return new KeyLogPrensenter();
  }
}
