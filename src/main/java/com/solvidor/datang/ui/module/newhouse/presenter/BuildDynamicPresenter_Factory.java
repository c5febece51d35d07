/*
 * Supplies BuildDynamicPresenter to Dagger. On every get call it asks the NewHouseRepository
 * provider for a repository and passes it to the presenter's constructor. create wraps a provider
 * in a factory, and newBuildDynamicPresenter builds a presenter from a repository the caller
 * already has.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildDynamicPresenter_Factory implements Factory<BuildDynamicPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  public BuildDynamicPresenter_Factory(Provider<NewHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuildDynamicPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static BuildDynamicPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider) {
    // Each call builds a new presenter, so any reuse across calls comes from whatever wraps this
    // factory, not from here.
    return new BuildDynamicPresenter(repositoryProvider.get());
  }

  public static BuildDynamicPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider) {
    return new BuildDynamicPresenter_Factory(repositoryProvider);
  }

  public static BuildDynamicPresenter newBuildDynamicPresenter(NewHouseRepository repository) {
    return new BuildDynamicPresenter(repository);
  }
}
