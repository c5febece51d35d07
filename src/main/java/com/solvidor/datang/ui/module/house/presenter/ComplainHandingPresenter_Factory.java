/*
 * Builds ComplainHandingPresenter objects for dependency injection by passing a HouseRepository
 * into the presenter's constructor. Each call to get asks the stored provider for a repository and
 * hands it to a new presenter, so every call returns a fresh instance. The static methods let
 * callers build a presenter without holding a factory object.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainHandingPresenter_Factory implements Factory<ComplainHandingPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public ComplainHandingPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public ComplainHandingPresenter get() {
    return provideInstance(houseRepositoryProvider);
  }

  /**
   * Constructor injection: the repository is fetched from the provider at this moment and passed
   * straight to the constructor.
   */
  public static ComplainHandingPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new ComplainHandingPresenter(houseRepositoryProvider.get());
  }

  public static ComplainHandingPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new ComplainHandingPresenter_Factory(houseRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, for callers that do not go through a provider.
   */
  public static ComplainHandingPresenter newComplainHandingPresenter(
      HouseRepository houseRepository) {
    return new ComplainHandingPresenter(houseRepository);
  }
}
