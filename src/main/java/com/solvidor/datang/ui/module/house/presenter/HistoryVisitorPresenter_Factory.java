/*
 * Builds HistoryVisitorPresenter instances for dependency injection. The no-argument constructor
 * creates the presenter, then the members injector fills its repository field from the provider.
 * Every instance returned by get or provideInstance therefore has its repository set before use.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryVisitorPresenter_Factory implements Factory<HistoryVisitorPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HistoryVisitorPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public HistoryVisitorPresenter get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  public static HistoryVisitorPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    HistoryVisitorPresenter instance = new HistoryVisitorPresenter();
    HistoryVisitorPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static HistoryVisitorPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HistoryVisitorPresenter_Factory(mHouseRepositoryProvider);
  }

  /**
   * Unlike provideInstance, this returns a presenter whose repository field has not been set.
   */
  public static HistoryVisitorPresenter newHistoryVisitorPresenter() {
    return new HistoryVisitorPresenter();
  }
}
