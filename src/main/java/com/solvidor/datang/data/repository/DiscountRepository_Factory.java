/*
 * Dagger factory for DiscountRepository. get() delegates to provideInstance, which pulls a
 * DiscountService from the held Provider and calls the constructor. create() wraps a provider in a
 * factory, and newDiscountRepository builds a repository directly from a service the caller
 * supplies.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.DiscountService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountRepository_Factory implements Factory<DiscountRepository> {
  private final Provider<DiscountService> discountServiceProvider;

  public DiscountRepository_Factory(Provider<DiscountService> discountServiceProvider) {
    this.discountServiceProvider = discountServiceProvider;
  }

  @Override
  public DiscountRepository get() {
    return provideInstance(discountServiceProvider);
  }

  public static DiscountRepository provideInstance(Provider<DiscountService> discountServiceProvider) {
    // Each call constructs a new DiscountRepository; this factory keeps no instance.
    return new DiscountRepository(discountServiceProvider.get());
  }

  public static DiscountRepository_Factory create(Provider<DiscountService> discountServiceProvider) {
    return new DiscountRepository_Factory(discountServiceProvider);
  }

  public static DiscountRepository newDiscountRepository(DiscountService discountService) {
    return new DiscountRepository(discountService);
  }
}
