/*
 * Implements Dagger's Factory for TrainDiscountRepository with a single provider of
 * TrainDiscountService. get goes through provideInstance, which reads the provider and builds a
 * new repository each time. create wraps a provider, and newTrainDiscountRepository skips
 * providers altogether.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.TrainDiscountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainDiscountRepository_Factory implements Factory<TrainDiscountRepository> {
  private final Provider<TrainDiscountService> serviceProvider;

  public TrainDiscountRepository_Factory(Provider<TrainDiscountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TrainDiscountRepository get() {
    return provideInstance(serviceProvider);
  }

  public static TrainDiscountRepository provideInstance(
      Provider<TrainDiscountService> serviceProvider) {
    // The provider is read on every call, not once when the factory is made.
    return new TrainDiscountRepository(serviceProvider.get());
  }

  public static TrainDiscountRepository_Factory create(
      Provider<TrainDiscountService> serviceProvider) {
    return new TrainDiscountRepository_Factory(serviceProvider);
  }

  public static TrainDiscountRepository newTrainDiscountRepository(TrainDiscountService service) {
    return new TrainDiscountRepository(service);
  }
}
