/*
 * Builds WriteTrackRepository instances for Dagger from a Provider of WriteTrackService. get()
 * routes through provideInstance, which asks the provider for a service on every call and
 * constructs a fresh repository, so this factory caches nothing. create only wraps a provider, and
 * newWriteTrackRepository skips providers entirely.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WriteTrackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteTrackRepository_Factory implements Factory<WriteTrackRepository> {
  private final Provider<WriteTrackService> serviceProvider;

  public WriteTrackRepository_Factory(Provider<WriteTrackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WriteTrackRepository get() {
    return provideInstance(serviceProvider);
  }

  public static WriteTrackRepository provideInstance(Provider<WriteTrackService> serviceProvider) {
    return new WriteTrackRepository(serviceProvider.get());
  }

  public static WriteTrackRepository_Factory create(Provider<WriteTrackService> serviceProvider) {
    return new WriteTrackRepository_Factory(serviceProvider);
  }

  public static WriteTrackRepository newWriteTrackRepository(WriteTrackService service) {
    return new WriteTrackRepository(service);
  }
}
