/*
 * Supplies ZalentRepository to Dagger from a Provider of ZalentService. Each get() goes through
 * provideInstance, pulling a service from the provider and constructing a new repository, which
 * matches the unscoped class. create wraps a provider, and newZalentRepository builds directly
 * from a ready service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.ZalentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZalentRepository_Factory implements Factory<ZalentRepository> {
  private final Provider<ZalentService> zalentServiceProvider;

  public ZalentRepository_Factory(Provider<ZalentService> zalentServiceProvider) {
    this.zalentServiceProvider = zalentServiceProvider;
  }

  @Override
  public ZalentRepository get() {
    return provideInstance(zalentServiceProvider);
  }

  public static ZalentRepository provideInstance(
      Provider<ZalentService> zalentServiceProvider) {
    return new ZalentRepository(zalentServiceProvider.get());
  }

  public static ZalentRepository_Factory create(
      Provider<ZalentService> zalentServiceProvider) {
    return new ZalentRepository_Factory(zalentServiceProvider);
  }

  public static ZalentRepository newZalentRepository(ZalentService zalentService) {
    return new ZalentRepository(zalentService);
  }
}
