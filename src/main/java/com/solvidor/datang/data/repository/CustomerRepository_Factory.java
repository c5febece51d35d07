/*
 * Implements Dagger's Factory for CustomerRepository. It stores providers for the two services and
 * Gson, and on each get() reads every provider once and passes the results to the repository
 * constructor. Static helpers build the same repository either from providers or from ready
 * instances.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.CustomerService;
import com.solvidor.datang.data.api.PrivateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<CustomerService> serviceProvider;

  private final Provider<PrivateService> privateServiceProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerRepository_Factory(
      Provider<CustomerService> serviceProvider,
      Provider<PrivateService> privateServiceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.privateServiceProvider = privateServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerRepository get() {
    // Builds a new repository on each call.
    return provideInstance(serviceProvider, privateServiceProvider, gsonProvider);
  }

  public static CustomerRepository provideInstance(
      Provider<CustomerService> serviceProvider,
      Provider<PrivateService> privateServiceProvider,
      Provider<Gson> gsonProvider) {
    // Providers are read in constructor order: service, private service, then Gson.
    return new CustomerRepository(
        serviceProvider.get(), privateServiceProvider.get(), gsonProvider.get());
  }

  public static CustomerRepository_Factory create(
      Provider<CustomerService> serviceProvider,
      Provider<PrivateService> privateServiceProvider,
      Provider<Gson> gsonProvider) {
    return new CustomerRepository_Factory(serviceProvider, privateServiceProvider, gsonProvider);
  }

  public static CustomerRepository newCustomerRepository(
      CustomerService service, PrivateService privateService, Gson gson) {
    return new CustomerRepository(service, privateService, gson);
  }
}
