/*
 * Dagger factory that builds CustScanSureLookPresenter through its constructor, passing in the
 * house repository taken from the provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustScanSureLookPresenter_Factory implements Factory<CustScanSureLookPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  public CustScanSureLookPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
  }

  @Override
  public CustScanSureLookPresenter get() {
    // Every get() call reads the provider again and constructs a new presenter, because the
    // factory keeps no instance of its own.
    return provideInstance(houseRepositoryProvider);
  }

  public static CustScanSureLookPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new CustScanSureLookPresenter(houseRepositoryProvider.get());
  }

  public static CustScanSureLookPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider) {
    return new CustScanSureLookPresenter_Factory(houseRepositoryProvider);
  }

  /**
   * Builds the presenter from a repository that has already been obtained, without going through
   * the provider.
   */
  public static CustScanSureLookPresenter newCustScanSureLookPresenter(
      HouseRepository houseRepository) {
    return new CustScanSureLookPresenter(houseRepository);
  }
}
