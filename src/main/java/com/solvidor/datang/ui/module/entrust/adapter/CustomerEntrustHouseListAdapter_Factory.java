/*
 * Dagger factory that builds CustomerEntrustHouseListAdapter from an EntrustRepository. The
 * factory keeps a Provider rather than a repository, so the repository is fetched through that
 * provider each time get runs. create wraps a given provider in a new factory, and
 * newCustomerEntrustHouseListAdapter skips providers for a caller who already holds a repository.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEntrustHouseListAdapter_Factory implements Factory<CustomerEntrustHouseListAdapter> {
  private final Provider<EntrustRepository> repositoryProvider;

  public CustomerEntrustHouseListAdapter_Factory(
      Provider<EntrustRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerEntrustHouseListAdapter get() {
    return provideInstance(repositoryProvider);
  }

  public static CustomerEntrustHouseListAdapter provideInstance(
      Provider<EntrustRepository> repositoryProvider) {
    return new CustomerEntrustHouseListAdapter(repositoryProvider.get());
  }

  public static CustomerEntrustHouseListAdapter_Factory create(
      Provider<EntrustRepository> repositoryProvider) {
    return new CustomerEntrustHouseListAdapter_Factory(repositoryProvider);
  }

  public static CustomerEntrustHouseListAdapter newCustomerEntrustHouseListAdapter(
      EntrustRepository repository) {
    return new CustomerEntrustHouseListAdapter(repository);
  }
}
