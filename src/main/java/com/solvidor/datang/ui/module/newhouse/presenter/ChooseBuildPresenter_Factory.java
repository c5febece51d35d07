/*
 * Lets Dagger build ChooseBuildPresenter. get and provideInstance ask the stored provider for a
 * NewHouseRepository and pass it to the constructor each time. create wraps a provider in a new
 * factory, and newChooseBuildPresenter builds a presenter straight from a repository the caller
 * supplies. The presenter's intent-based state is set later by its ON_CREATE handler, not here.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseBuildPresenter_Factory implements Factory<ChooseBuildPresenter> {
  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public ChooseBuildPresenter_Factory(Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  @Override
  public ChooseBuildPresenter get() {
    return provideInstance(newHouseRepositoryProvider);
  }

  public static ChooseBuildPresenter provideInstance(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new ChooseBuildPresenter(newHouseRepositoryProvider.get());
  }

  public static ChooseBuildPresenter_Factory create(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new ChooseBuildPresenter_Factory(newHouseRepositoryProvider);
  }

  public static ChooseBuildPresenter newChooseBuildPresenter(NewHouseRepository newHouseRepository) {
    return new ChooseBuildPresenter(newHouseRepository);
  }
}
