/*
 * Creates CustomerSelectRegionFragmentPresenter objects for Dagger, taking a CommonRepository from
 * the stored provider each time get runs. The static methods build either a factory from a
 * provider or a presenter from a repository already in hand.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSelectRegionFragmentPresenter_Factory implements Factory<CustomerSelectRegionFragmentPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerSelectRegionFragmentPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CustomerSelectRegionFragmentPresenter get() {
    // Nothing is cached, so every get returns a separate presenter with its own sectionModels
    // state.
    return provideInstance(mCommonRepositoryProvider);
  }

  public static CustomerSelectRegionFragmentPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerSelectRegionFragmentPresenter(mCommonRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not resolved until get runs.
   */
  public static CustomerSelectRegionFragmentPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerSelectRegionFragmentPresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static CustomerSelectRegionFragmentPresenter newCustomerSelectRegionFragmentPresenter(
      CommonRepository mCommonRepository) {
    return new CustomerSelectRegionFragmentPresenter(mCommonRepository);
  }
}
