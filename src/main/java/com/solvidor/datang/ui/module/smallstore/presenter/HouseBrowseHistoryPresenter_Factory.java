/*
 * Creates HouseBrowseHistoryPresenter instances for Dagger. Each get() call takes a
 * SmallStoreRepository from the stored provider and passes it to the presenter constructor. create
 * wraps a provider in a new factory, and newHouseBrowseHistoryPresenter builds a presenter from a
 * repository that is already resolved.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseBrowseHistoryPresenter_Factory implements Factory<HouseBrowseHistoryPresenter> {
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  public HouseBrowseHistoryPresenter_Factory(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
  }

  /**
   * Constructs a new presenter on every call and resolves the provider anew each time.
   */
  @Override
  public HouseBrowseHistoryPresenter get() {
    return provideInstance(mSmallStoreRepositoryProvider);
  }

  public static HouseBrowseHistoryPresenter provideInstance(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    return new HouseBrowseHistoryPresenter(mSmallStoreRepositoryProvider.get());
  }

  public static HouseBrowseHistoryPresenter_Factory create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    return new HouseBrowseHistoryPresenter_Factory(mSmallStoreRepositoryProvider);
  }

  /**
   * Uses the given repository without going through a provider.
   */
  public static HouseBrowseHistoryPresenter newHouseBrowseHistoryPresenter(
      SmallStoreRepository mSmallStoreRepository) {
    return new HouseBrowseHistoryPresenter(mSmallStoreRepository);
  }
}
