/*
 * Dagger factory for DistributionRepository. get() delegates to provideInstance, which reads a
 * DistributionService from the held Provider and passes it to the constructor. create() wraps a
 * provider, and newDistributionRepository builds a repository from a given service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.DistributionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionRepository_Factory implements Factory<DistributionRepository> {
  private final Provider<DistributionService> serviceProvider;

  public DistributionRepository_Factory(Provider<DistributionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DistributionRepository get() {
    return provideInstance(serviceProvider);
  }

  public static DistributionRepository provideInstance(Provider<DistributionService> serviceProvider) {
    // A new repository is built on every call, using the service the provider returns at that
    // moment.
    return new DistributionRepository(serviceProvider.get());
  }

  public static DistributionRepository_Factory create(Provider<DistributionService> serviceProvider) {
    return new DistributionRepository_Factory(serviceProvider);
  }

  public static DistributionRepository newDistributionRepository(DistributionService service) {
    return new DistributionRepository(service);
  }
}
