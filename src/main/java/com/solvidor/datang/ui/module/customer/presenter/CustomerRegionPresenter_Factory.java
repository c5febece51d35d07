/*
 * Builds CustomerRegionPresenter instances for Dagger, pulling a CommonRepository from the stored
 * provider on each get call. The static helpers construct the presenter either from a provider or
 * from a repository already in hand.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRegionPresenter_Factory implements Factory<CustomerRegionPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerRegionPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CustomerRegionPresenter get() {
    // Nothing is cached here, so each call returns a new presenter; any sharing depends on the
    // component's scoping.
    return provideInstance(mCommonRepositoryProvider);
  }

  public static CustomerRegionPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerRegionPresenter(mCommonRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not resolved until get runs.
   */
  public static CustomerRegionPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerRegionPresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static CustomerRegionPresenter newCustomerRegionPresenter(
      CommonRepository mCommonRepository) {
    return new CustomerRegionPresenter(mCommonRepository);
  }
}
