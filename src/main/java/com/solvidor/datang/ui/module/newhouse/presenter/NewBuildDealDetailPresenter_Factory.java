/*
 * Dagger factory that builds NewBuildDealDetailPresenter from a Provider of NewHouseRepository and
 * passes the repository to the presenter's constructor.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildDealDetailPresenter_Factory implements Factory<NewBuildDealDetailPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  public NewBuildDealDetailPresenter_Factory(Provider<NewHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewBuildDealDetailPresenter get() {
    // Calls the provider on each get, so each call builds a new presenter.
    return provideInstance(repositoryProvider);
  }

  public static NewBuildDealDetailPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider) {
    return new NewBuildDealDetailPresenter(repositoryProvider.get());
  }

  public static NewBuildDealDetailPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider) {
    return new NewBuildDealDetailPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter directly from a repository that is already resolved, without using a
   * Provider.
   */
  public static NewBuildDealDetailPresenter newNewBuildDealDetailPresenter(
      NewHouseRepository repository) {
    return new NewBuildDealDetailPresenter(repository);
  }
}
