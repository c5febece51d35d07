/*
 * Creates HomeRepository objects from a HouseService provider, calling the provider again on every
 * get(). HomeRepository's constructor is package-private, so this factory must stay in the same
 * package to reach it.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.HouseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<HouseService> houseServiceProvider;

  public HomeRepository_Factory(Provider<HouseService> houseServiceProvider) {
    this.houseServiceProvider = houseServiceProvider;
  }

  @Override
  public HomeRepository get() {
    return provideInstance(houseServiceProvider);
  }

  public static HomeRepository provideInstance(Provider<HouseService> houseServiceProvider) {
    return new HomeRepository(houseServiceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<HouseService> houseServiceProvider) {
    return new HomeRepository_Factory(houseServiceProvider);
  }

  public static HomeRepository newHomeRepository(HouseService houseService) {
    return new HomeRepository(houseService);
  }
}
