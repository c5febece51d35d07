/*
 * Dagger factory that builds NewHouseRepository from a NewHouseService provider and a SearchDao
 * provider. get delegates to provideInstance, which reads one value from each provider and calls
 * the constructor, so every get call returns a new instance. create stores the providers for later
 * use, and newNewHouseRepository builds directly from objects the caller already holds.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.NewHouseService;
import com.solvidor.datang.data.dao.SearchDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseRepository_Factory implements Factory<NewHouseRepository> {
  private final Provider<NewHouseService> newHouseServiceProvider;

  private final Provider<SearchDao> mSearchDaoProvider;

  public NewHouseRepository_Factory(
      Provider<NewHouseService> newHouseServiceProvider, Provider<SearchDao> mSearchDaoProvider) {
    this.newHouseServiceProvider = newHouseServiceProvider;
    this.mSearchDaoProvider = mSearchDaoProvider;
  }

  @Override
  public NewHouseRepository get() {
    // Provider values are resolved on every call, not cached in fields.
    return provideInstance(newHouseServiceProvider, mSearchDaoProvider);
  }

  public static NewHouseRepository provideInstance(
      Provider<NewHouseService> newHouseServiceProvider, Provider<SearchDao> mSearchDaoProvider) {
    return new NewHouseRepository(newHouseServiceProvider.get(), mSearchDaoProvider.get());
  }

  public static NewHouseRepository_Factory create(
      Provider<NewHouseService> newHouseServiceProvider, Provider<SearchDao> mSearchDaoProvider) {
    return new NewHouseRepository_Factory(newHouseServiceProvider, mSearchDaoProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both dependencies.
   */
  public static NewHouseRepository newNewHouseRepository(
      NewHouseService newHouseService, SearchDao mSearchDao) {
    return new NewHouseRepository(newHouseService, mSearchDao);
  }
}
