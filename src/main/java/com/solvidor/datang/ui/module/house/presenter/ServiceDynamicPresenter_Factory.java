/*
 * Supplies ServiceDynamicPresenter instances for Dagger. Their only dependency, the house
 * repository, goes through the constructor, so no field injection step follows.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDynamicPresenter_Factory implements Factory<ServiceDynamicPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public ServiceDynamicPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public ServiceDynamicPresenter get() {
    // Each get builds a new presenter and queries the provider once.
    return provideInstance(houseRepositoryProvider);
  }

  public static ServiceDynamicPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new ServiceDynamicPresenter(houseRepositoryProvider.get());
  }

  public static ServiceDynamicPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider) {
    // Stores the provider without calling it; nothing is built until get.
    return new ServiceDynamicPresenter_Factory(houseRepositoryProvider);
  }

  /**
   * Builds from a repository already at hand, bypassing providers entirely.
   */
  public static ServiceDynamicPresenter newServiceDynamicPresenter(HouseRepository houseRepository) {
    return new ServiceDynamicPresenter(houseRepository);
  }
}
