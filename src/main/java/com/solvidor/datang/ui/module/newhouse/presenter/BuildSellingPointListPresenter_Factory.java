/*
 * Creates BuildSellingPointListPresenter for Dagger by taking a NewHouseRepository from the stored
 * provider and passing it to the constructor. get and provideInstance do this on each call. create
 * builds the factory from a provider, and newBuildSellingPointListPresenter builds a presenter
 * directly from a repository already in hand, without the provider.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildSellingPointListPresenter_Factory implements Factory<BuildSellingPointListPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  public BuildSellingPointListPresenter_Factory(Provider<NewHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuildSellingPointListPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static BuildSellingPointListPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider) {
    // Each call asks the provider again, so which repository instance is used depends on how that
    // provider is scoped.
    return new BuildSellingPointListPresenter(repositoryProvider.get());
  }

  public static BuildSellingPointListPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider) {
    return new BuildSellingPointListPresenter_Factory(repositoryProvider);
  }

  public static BuildSellingPointListPresenter newBuildSellingPointListPresenter(
      NewHouseRepository repository) {
    return new BuildSellingPointListPresenter(repository);
  }
}
