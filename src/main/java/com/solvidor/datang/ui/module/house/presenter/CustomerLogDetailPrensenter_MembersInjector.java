/*
 * Writes the house and common repositories into the package-visible fields of an existing
 * CustomerLogDetailPrensenter, following Dagger's MembersInjector contract. injectMembers reads
 * each provider once per call. The presenter's factory also calls the static inject methods
 * directly, right after it constructs an instance.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerLogDetailPrensenter_MembersInjector implements MembersInjector<CustomerLogDetailPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public CustomerLogDetailPrensenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<CustomerLogDetailPrensenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new CustomerLogDetailPrensenter_MembersInjector(
        mHouseRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerLogDetailPrensenter instance) {
    // There is no null check here, so whatever each provider returns is stored directly in the
    // presenter.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMHouseRepository(
      CustomerLogDetailPrensenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCommonRepository(
      CustomerLogDetailPrensenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
