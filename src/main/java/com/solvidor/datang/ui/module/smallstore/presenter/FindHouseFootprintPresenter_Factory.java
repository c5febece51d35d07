/*
 * Supplies FindHouseFootprintPresenter instances by passing the repository from its provider to
 * the presenter's constructor. Each get call asks the provider again and builds a new presenter.
 * newFindHouseFootprintPresenter takes a repository directly, with no provider involved.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindHouseFootprintPresenter_Factory implements Factory<FindHouseFootprintPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  /**
   * Only keeps the provider; the repository is fetched when get runs.
   */
  public FindHouseFootprintPresenter_Factory(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public FindHouseFootprintPresenter get() {
    return provideInstance(mEntrustRepositoryProvider);
  }

  public static FindHouseFootprintPresenter provideInstance(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new FindHouseFootprintPresenter(mEntrustRepositoryProvider.get());
  }

  public static FindHouseFootprintPresenter_Factory create(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new FindHouseFootprintPresenter_Factory(mEntrustRepositoryProvider);
  }

  public static FindHouseFootprintPresenter newFindHouseFootprintPresenter(
      EntrustRepository mEntrustRepository) {
    return new FindHouseFootprintPresenter(mEntrustRepository);
  }
}
