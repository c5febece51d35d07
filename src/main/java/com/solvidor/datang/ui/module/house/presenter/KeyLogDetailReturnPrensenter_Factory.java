/*
 * Dagger factory that builds KeyLogDetailReturnPrensenter through its empty constructor and then
 * injects mHouseRepository from the stored provider, producing one new presenter per get call. The
 * presenter's ON_CREATE load uses that repository. A presenter made with
 * newKeyLogDetailReturnPrensenter therefore needs the field injected before that point.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyLogDetailReturnPrensenter_Factory implements Factory<KeyLogDetailReturnPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public KeyLogDetailReturnPrensenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public KeyLogDetailReturnPrensenter get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  public static KeyLogDetailReturnPrensenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    KeyLogDetailReturnPrensenter instance = new KeyLogDetailReturnPrensenter();
    // Injected after construction, so the repository is not available inside the constructor.
    KeyLogDetailReturnPrensenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static KeyLogDetailReturnPrensenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new KeyLogDetailReturnPrensenter_Factory(mHouseRepositoryProvider);
  }

  public static KeyLogDetailReturnPrensenter newKeyLogDetailReturnPrensenter() {
    return new KeyLogDetailReturnPrensenter();
  }
}
