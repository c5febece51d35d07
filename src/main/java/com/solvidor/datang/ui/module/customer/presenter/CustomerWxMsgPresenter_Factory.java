/*
 * Dagger factory that builds CustomerWxMsgPresenter: an instance holds a CommonRepository
 * provider, and each get() asks that provider for a repository and constructs a presenter with it,
 * while the static helpers build either the factory or the presenter directly.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerWxMsgPresenter_Factory implements Factory<CustomerWxMsgPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public CustomerWxMsgPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CustomerWxMsgPresenter get() {
    // Constructs a new presenter on each call; this class keeps no instance between calls.
    return provideInstance(commonRepositoryProvider);
  }

  public static CustomerWxMsgPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CustomerWxMsgPresenter(commonRepositoryProvider.get());
  }

  public static CustomerWxMsgPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CustomerWxMsgPresenter_Factory(commonRepositoryProvider);
  }

  public static CustomerWxMsgPresenter newCustomerWxMsgPresenter(
      CommonRepository commonRepository) {
    return new CustomerWxMsgPresenter(commonRepository);
  }
}
