package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.LiveService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<LiveService> serviceProvider;

  public LiveRepository_Factory(Provider<LiveService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LiveRepository get() {
    // This factory never caches: each get() builds a new LiveRepository. Any single-instance
    // behaviour comes from whatever wraps this factory.
    return provideInstance(serviceProvider);
  }

  public static LiveRepository provideInstance(Provider<LiveService> serviceProvider) {
    return new LiveRepository(serviceProvider.get());
  }

  /**
   * Only stores the provider; it is not called until get().
   */
  public static LiveRepository_Factory create(Provider<LiveService> serviceProvider) {
    return new LiveRepository_Factory(serviceProvider);
  }

  public static LiveRepository newLiveRepository(LiveService mService) {
    return new LiveRepository(mService);
  }
}
