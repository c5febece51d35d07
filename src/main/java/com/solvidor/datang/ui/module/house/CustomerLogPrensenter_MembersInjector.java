/*
 * Sets the HouseRepository field of an existing CustomerLogPrensenter from a Dagger Provider,
 * asking the provider again on each injectMembers call. CustomerLogPrensenter_Factory also uses
 * the static setter.
 */
package com.solvidor.datang.ui.module.house;

import com.solvidor.datang.data.repository.HouseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerLogPrensenter_MembersInjector implements MembersInjector<CustomerLogPrensenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public CustomerLogPrensenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<CustomerLogPrensenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new CustomerLogPrensenter_MembersInjector(mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomerLogPrensenter instance) {
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  public static void injectMHouseRepository(CustomerLogPrensenter instance,
      HouseRepository mHouseRepository) {
    // This writes the field directly from the same package, and the value is stored as given, null
    // included.
    instance.mHouseRepository = mHouseRepository;
  }
}
