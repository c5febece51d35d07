/*
 * Builds CommissionAccountPresenter instances for Dagger from a NewHouseRepository provider. get()
 * hands the stored provider to provideInstance, which asks it for a repository on each call and
 * passes that to the constructor. create wraps a provider in a new factory, and
 * newCommissionAccountPresenter builds directly from a repository the caller already holds.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionAccountPresenter_Factory implements Factory<CommissionAccountPresenter> {
  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public CommissionAccountPresenter_Factory(Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  @Override
  public CommissionAccountPresenter get() {
    return provideInstance(newHouseRepositoryProvider);
  }

  public static CommissionAccountPresenter provideInstance(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    // Each call queries the provider again, so whether presenters share one repository depends
    // only on the provider's scoping.
    return new CommissionAccountPresenter(newHouseRepositoryProvider.get());
  }

  public static CommissionAccountPresenter_Factory create(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new CommissionAccountPresenter_Factory(newHouseRepositoryProvider);
  }

  public static CommissionAccountPresenter newCommissionAccountPresenter(
      NewHouseRepository newHouseRepository) {
    return new CommissionAccountPresenter(newHouseRepository);
  }
}
