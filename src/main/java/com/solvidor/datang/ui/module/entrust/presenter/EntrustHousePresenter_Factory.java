/*
 * Builds EntrustHousePresenter for dependency injection. get() asks the repository provider for an
 * instance on every call and constructs a new presenter each time, so any scoping has to come from
 * the component that holds this factory.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustHousePresenter_Factory implements Factory<EntrustHousePresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public EntrustHousePresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  @Override
  public EntrustHousePresenter get() {
    return provideInstance(entrustRepositoryProvider);
  }

  public static EntrustHousePresenter provideInstance(
          Provider<EntrustRepository> entrustRepositoryProvider) {
    return new EntrustHousePresenter(entrustRepositoryProvider.get());
  }

  public static EntrustHousePresenter_Factory create(
          Provider<EntrustRepository> entrustRepositoryProvider) {
    return new EntrustHousePresenter_Factory(entrustRepositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand, skipping the provider.
   */
  public static EntrustHousePresenter newEntrustHousePresenter(EntrustRepository entrustRepository) {
    return new EntrustHousePresenter(entrustRepository);
  }
}
