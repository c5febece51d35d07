/*
 * Dagger factory for CustomerLogDetailPrensenter, which has an empty injectable constructor and
 * field-injected repositories. provideInstance constructs the presenter, then writes the house and
 * common repositories into its fields through the members injector's static methods. A presenter
 * obtained from get() therefore has both fields filled. newCustomerLogDetailPrensenter, by
 * contrast, returns a presenter with both fields unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerLogDetailPrensenter_Factory implements Factory<CustomerLogDetailPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerLogDetailPrensenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public CustomerLogDetailPrensenter get() {
    // Each call builds a new presenter and reads both providers again.
    return provideInstance(mHouseRepositoryProvider, mCommonRepositoryProvider);
  }

  public static CustomerLogDetailPrensenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // The constructor is empty, and the repositories are first used in onCreate, which runs after
    // these field writes.
    CustomerLogDetailPrensenter instance = new CustomerLogDetailPrensenter();
    CustomerLogDetailPrensenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    CustomerLogDetailPrensenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static CustomerLogDetailPrensenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerLogDetailPrensenter_Factory(
        mHouseRepositoryProvider, mCommonRepositoryProvider);
  }

  public static CustomerLogDetailPrensenter newCustomerLogDetailPrensenter() {
    return new CustomerLogDetailPrensenter();
  }
}
