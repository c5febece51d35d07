/*
 * Dagger factory for CustomerDetailHouseIntentionPresenter and its single CommonRepository
 * dependency. get() resolves the provider and builds a new presenter on each call. create wraps a
 * provider in a factory, and newCustomerDetailHouseIntentionPresenter builds one from a repository
 * that is already resolved.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailHouseIntentionPresenter_Factory implements Factory<CustomerDetailHouseIntentionPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CustomerDetailHouseIntentionPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CustomerDetailHouseIntentionPresenter get() {
    return provideInstance(commonRepositoryProvider);
  }

  public static CustomerDetailHouseIntentionPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CustomerDetailHouseIntentionPresenter(commonRepositoryProvider.get());
  }

  public static CustomerDetailHouseIntentionPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CustomerDetailHouseIntentionPresenter_Factory(commonRepositoryProvider);
  }

  public static CustomerDetailHouseIntentionPresenter newCustomerDetailHouseIntentionPresenter(
      CommonRepository commonRepository) {
    return new CustomerDetailHouseIntentionPresenter(commonRepository);
  }
}
