/*
 * Dagger factory that builds a RentInstalmentRepository from a RentInstalmentService provider:
 * create wraps the provider, get delegates to provideInstance, which pulls one service and
 * constructs a new repository, and newRentInstalmentRepository skips the provider when a service
 * is already at hand.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.RentInstalmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentInstalmentRepository_Factory implements Factory<RentInstalmentRepository> {
  private final Provider<RentInstalmentService> rentInstalmentServiceProvider;

  public RentInstalmentRepository_Factory(
      Provider<RentInstalmentService> rentInstalmentServiceProvider) {
    this.rentInstalmentServiceProvider = rentInstalmentServiceProvider;
  }

  @Override
  public RentInstalmentRepository get() {
    // No caching here: each call asks the provider again and returns a fresh repository.
    return provideInstance(rentInstalmentServiceProvider);
  }

  public static RentInstalmentRepository provideInstance(
      Provider<RentInstalmentService> rentInstalmentServiceProvider) {
    return new RentInstalmentRepository(rentInstalmentServiceProvider.get());
  }

  public static RentInstalmentRepository_Factory create(
      Provider<RentInstalmentService> rentInstalmentServiceProvider) {
    return new RentInstalmentRepository_Factory(rentInstalmentServiceProvider);
  }

  public static RentInstalmentRepository newRentInstalmentRepository(
      RentInstalmentService rentInstalmentService) {
    return new RentInstalmentRepository(rentInstalmentService);
  }
}
