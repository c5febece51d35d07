/*
 * Sets the package-visible repository field of a HistoryVisitorPresenter after it has been
 * constructed, taking the value from a provider. The static injectMHouseRepository is shared with
 * the factory, which uses it to fill a freshly built presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryVisitorPresenter_MembersInjector implements MembersInjector<HistoryVisitorPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HistoryVisitorPresenter_MembersInjector(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<HistoryVisitorPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HistoryVisitorPresenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryVisitorPresenter instance) {
    // Asks the provider for a repository on every call, so whether instances are shared depends on
    // that provider.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(HistoryVisitorPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
