/*
 * Builds EntrustRepository instances from a provider of EntrustService. Each get() call asks the
 * provider for a service and constructs a new repository, while the static helpers either wrap a
 * provider in a factory or construct a repository directly from a service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.EntrustService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustRepository_Factory implements Factory<EntrustRepository> {
  private final Provider<EntrustService> entrustServiceProvider;

  public EntrustRepository_Factory(Provider<EntrustService> entrustServiceProvider) {
    this.entrustServiceProvider = entrustServiceProvider;
  }

  @Override
  public EntrustRepository get() {
    // Nothing is cached here, so two calls to get() return two separate repositories unless the
    // caller keeps one.
    return provideInstance(entrustServiceProvider);
  }

  public static EntrustRepository provideInstance(Provider<EntrustService> entrustServiceProvider) {
    // The provider is asked for a service at construction time, not when the factory is created.
    return new EntrustRepository(entrustServiceProvider.get());
  }

  public static EntrustRepository_Factory create(Provider<EntrustService> entrustServiceProvider) {
    return new EntrustRepository_Factory(entrustServiceProvider);
  }

  public static EntrustRepository newEntrustRepository(EntrustService entrustService) {
    return new EntrustRepository(entrustService);
  }
}
