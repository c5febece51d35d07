/*
 * Dagger factory for CreateNewBuildPresenter that holds a NewHouseRepository provider. get calls
 * provideInstance, which asks the provider for a repository each time and builds a new presenter.
 * create wraps a provider in a factory, and newCreateNewBuildPresenter takes an already resolved
 * repository.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewBuildPresenter_Factory implements Factory<CreateNewBuildPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  public CreateNewBuildPresenter_Factory(Provider<NewHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateNewBuildPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static CreateNewBuildPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider) {
    return new CreateNewBuildPresenter(repositoryProvider.get());
  }

  public static CreateNewBuildPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider) {
    return new CreateNewBuildPresenter_Factory(repositoryProvider);
  }

  public static CreateNewBuildPresenter newCreateNewBuildPresenter(NewHouseRepository repository) {
    return new CreateNewBuildPresenter(repository);
  }
}
