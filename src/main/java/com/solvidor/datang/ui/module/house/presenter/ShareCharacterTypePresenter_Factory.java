/*
 * Supplies ShareCharacterTypePresenter instances for dependency injection. get passes the held
 * provider to provideInstance, which asks it for a HouseRepository and builds a new presenter on
 * every call. create wraps a provider in a new factory, and newShareCharacterTypePresenter builds
 * a presenter straight from a repository.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareCharacterTypePresenter_Factory implements Factory<ShareCharacterTypePresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public ShareCharacterTypePresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public ShareCharacterTypePresenter get() {
    return provideInstance(houseRepositoryProvider);
  }

  public static ShareCharacterTypePresenter provideInstance(Provider<HouseRepository> houseRepositoryProvider) {
    return new ShareCharacterTypePresenter(houseRepositoryProvider.get());
  }

  public static ShareCharacterTypePresenter_Factory create(Provider<HouseRepository> houseRepositoryProvider) {
    return new ShareCharacterTypePresenter_Factory(houseRepositoryProvider);
  }

  public static ShareCharacterTypePresenter newShareCharacterTypePresenter(HouseRepository houseRepository) {
    return new ShareCharacterTypePresenter(houseRepository);
  }
}
