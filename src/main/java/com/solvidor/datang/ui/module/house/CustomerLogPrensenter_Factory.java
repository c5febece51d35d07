/*
 * Serves as the Dagger factory for CustomerLogPrensenter. get builds a new instance on each call
 * and injects the repository the provider returns at that moment. newCustomerLogPrensenter only
 * constructs the presenter, leaving mHouseRepository null until it is injected.
 */
package com.solvidor.datang.ui.module.house;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerLogPrensenter_Factory implements Factory<CustomerLogPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public CustomerLogPrensenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public CustomerLogPrensenter get() {
    return provideInstance(mHouseRepositoryProvider);
  }

  public static CustomerLogPrensenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    CustomerLogPrensenter instance = new CustomerLogPrensenter();
    // Field injection happens after the no-argument constructor runs, so the constructor cannot
    // use the repository.
    CustomerLogPrensenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static CustomerLogPrensenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new CustomerLogPrensenter_Factory(mHouseRepositoryProvider);
  }

  public static CustomerLogPrensenter newCustomerLogPrensenter() {
    return new CustomerLogPrensenter();
  }
}
