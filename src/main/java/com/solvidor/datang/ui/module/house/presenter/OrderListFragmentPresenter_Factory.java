/*
 * Builds OrderListFragmentPresenter objects for Dagger by reading the EntrustRepository provider
 * and passing the result to the presenter constructor. create only wraps the provider, and
 * newOrderListFragmentPresenter takes a ready repository.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListFragmentPresenter_Factory implements Factory<OrderListFragmentPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public OrderListFragmentPresenter_Factory(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public OrderListFragmentPresenter get() {
    return provideInstance(mEntrustRepositoryProvider);
  }

  public static OrderListFragmentPresenter provideInstance(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    // The provider is read on every call, so each call builds a new presenter.
    return new OrderListFragmentPresenter(mEntrustRepositoryProvider.get());
  }

  public static OrderListFragmentPresenter_Factory create(
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new OrderListFragmentPresenter_Factory(mEntrustRepositoryProvider);
  }

  public static OrderListFragmentPresenter newOrderListFragmentPresenter(
      EntrustRepository mEntrustRepository) {
    return new OrderListFragmentPresenter(mEntrustRepository);
  }
}
