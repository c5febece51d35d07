/*
 * Builds ChoseBankPresenter instances for dependency injection from a provider of
 * RentInstalmentRepository. get() asks the provider for a repository and constructs a new
 * presenter on every call; create wraps a provider, and newChoseBankPresenter builds a presenter
 * from a repository already at hand.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.RentInstalmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoseBankPresenter_Factory implements Factory<ChoseBankPresenter> {
  private final Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider;

  public ChoseBankPresenter_Factory(
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider) {
    this.rentInstalmentRepositoryProvider = rentInstalmentRepositoryProvider;
  }

  @Override
  public ChoseBankPresenter get() {
    return provideInstance(rentInstalmentRepositoryProvider);
  }

  public static ChoseBankPresenter provideInstance(
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider) {
    // The provider is queried each time a presenter is built, not when the factory is made.
    return new ChoseBankPresenter(rentInstalmentRepositoryProvider.get());
  }

  public static ChoseBankPresenter_Factory create(
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider) {
    return new ChoseBankPresenter_Factory(rentInstalmentRepositoryProvider);
  }

  public static ChoseBankPresenter newChoseBankPresenter(
      RentInstalmentRepository rentInstalmentRepository) {
    return new ChoseBankPresenter(rentInstalmentRepository);
  }
}
