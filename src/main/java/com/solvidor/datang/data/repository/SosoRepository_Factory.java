/*
 * Dagger factory for SosoRepository: create wraps a SosoService provider, get delegates to
 * provideInstance, which fetches a service and builds a new repository each time, and
 * newSosoRepository builds one from a given service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.SosoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosoRepository_Factory implements Factory<SosoRepository> {
  private final Provider<SosoService> sosoServiceProvider;

  public SosoRepository_Factory(Provider<SosoService> sosoServiceProvider) {
    this.sosoServiceProvider = sosoServiceProvider;
  }

  @Override
  public SosoRepository get() {
    return provideInstance(sosoServiceProvider);
  }

  public static SosoRepository provideInstance(Provider<SosoService> sosoServiceProvider) {
    // The provider is queried on every call rather than once at construction.
    return new SosoRepository(sosoServiceProvider.get());
  }

  public static SosoRepository_Factory create(Provider<SosoService> sosoServiceProvider) {
    return new SosoRepository_Factory(sosoServiceProvider);
  }

  public static SosoRepository newSosoRepository(SosoService sosoService) {
    return new SosoRepository(sosoService);
  }
}
