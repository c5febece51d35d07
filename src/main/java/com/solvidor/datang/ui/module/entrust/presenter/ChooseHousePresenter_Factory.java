/*
 * Dagger factory for ChooseHousePresenter. get and provideInstance pull a repository from the
 * provider on each call and build a new presenter. create wraps a provider in a factory, and
 * newChooseHousePresenter builds directly from a repository already in hand.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseHousePresenter_Factory implements Factory<ChooseHousePresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  public ChooseHousePresenter_Factory(Provider<EntrustRepository> entrustRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
  }

  @Override
  public ChooseHousePresenter get() {
    // Each call constructs a fresh presenter; this factory itself caches nothing.
    return provideInstance(entrustRepositoryProvider);
  }

  public static ChooseHousePresenter provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new ChooseHousePresenter(entrustRepositoryProvider.get());
  }

  public static ChooseHousePresenter_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider) {
    return new ChooseHousePresenter_Factory(entrustRepositoryProvider);
  }

  public static ChooseHousePresenter newChooseHousePresenter(
      EntrustRepository entrustRepository) {
    return new ChooseHousePresenter(entrustRepository);
  }
}
