/*
 * Dagger factory for CarHistoryPresenter that takes its FreeCarRepository from the supplied
 * provider whenever a presenter is built.
 */
package com.solvidor.datang.ui.module.didicar.presenter;

import com.solvidor.datang.data.repository.FreeCarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarHistoryPresenter_Factory implements Factory<CarHistoryPresenter> {
  private final Provider<FreeCarRepository> repositoryProvider;

  public CarHistoryPresenter_Factory(Provider<FreeCarRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarHistoryPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static CarHistoryPresenter provideInstance(
      Provider<FreeCarRepository> repositoryProvider) {
    return new CarHistoryPresenter(repositoryProvider.get());
  }

  public static CarHistoryPresenter_Factory create(
      Provider<FreeCarRepository> repositoryProvider) {
    return new CarHistoryPresenter_Factory(repositoryProvider);
  }

  /**
   * Builds a presenter from a repository the caller already holds, without going through a
   * provider.
   */
  public static CarHistoryPresenter newCarHistoryPresenter(FreeCarRepository repository) {
    return new CarHistoryPresenter(repository);
  }
}
