/*
 * Fills TrackPresenter's house and customer repository fields. It works either on an existing
 * instance through injectMembers, or through the static setters the factory calls right after
 * construction. The setters write the fields directly, which is why those fields cannot be
 * private.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPresenter_MembersInjector implements MembersInjector<TrackPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  public TrackPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
  }

  public static MembersInjector<TrackPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    return new TrackPresenter_MembersInjector(
        mHouseRepositoryProvider, mCustomerRepositoryProvider);
  }

  /**
   * Calls each provider's get() once per injected instance, house repository first.
   */
  @Override
  public void injectMembers(TrackPresenter instance) {
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
  }

  public static void injectMHouseRepository(
      TrackPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCustomerRepository(
      TrackPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }
}
