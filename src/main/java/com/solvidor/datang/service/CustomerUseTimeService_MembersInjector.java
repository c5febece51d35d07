/*
 * Dagger members injector that sets CustomerUseTimeService's mCommonRepository field from a
 * Provider each time injectMembers runs.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerUseTimeService_MembersInjector implements MembersInjector<CustomerUseTimeService> {
  /**
   * Queried on every injectMembers call, so each injection takes whatever instance the provider
   * returns then.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerUseTimeService_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<CustomerUseTimeService> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerUseTimeService_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerUseTimeService instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the service's field must not be private.
   */
  public static void injectMCommonRepository(CustomerUseTimeService instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
