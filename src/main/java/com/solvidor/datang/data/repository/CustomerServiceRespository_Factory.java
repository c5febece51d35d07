/*
 * Dagger factory for CustomerServiceRespository. get() delegates to provideInstance, which takes a
 * CustomerIMService from the held Provider and calls the constructor, so each get() returns a new
 * repository. create() wraps a provider in a factory, and newCustomerServiceRespository builds a
 * repository from a service the caller already has.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CustomerIMService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceRespository_Factory implements Factory<CustomerServiceRespository> {
  private final Provider<CustomerIMService> customerIMServiceProvider;

  public CustomerServiceRespository_Factory(Provider<CustomerIMService> customerIMServiceProvider) {
    this.customerIMServiceProvider = customerIMServiceProvider;
  }

  @Override
  public CustomerServiceRespository get() {
    return provideInstance(customerIMServiceProvider);
  }

  public static CustomerServiceRespository provideInstance(Provider<CustomerIMService> customerIMServiceProvider) {
    // The service is read from the provider each time a repository is created, not when the
    // factory is built.
    return new CustomerServiceRespository(customerIMServiceProvider.get());
  }

  public static CustomerServiceRespository_Factory create(Provider<CustomerIMService> customerIMServiceProvider) {
    return new CustomerServiceRespository_Factory(customerIMServiceProvider);
  }

  public static CustomerServiceRespository newCustomerServiceRespository(CustomerIMService customerIMService) {
    return new CustomerServiceRespository(customerIMService);
  }
}
