/*
 * Hands Dagger a DistributionService built by ServiceModule.prvoideDistributionService from a
 * Retrofit fetched through retrofitProvider. Control runs from get() to provideInstance to
 * proxyPrvoideDistributionService. The two static methods let a caller skip creating an instance
 * and pass either a provider or a ready Retrofit. The factory caches nothing between calls.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.DistributionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideDistributionServiceFactory implements Factory<DistributionService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideDistributionServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DistributionService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DistributionService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is consulted only now, at each request, so Retrofit is not built when the
    // factory itself is created.
    return proxyPrvoideDistributionService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideDistributionServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideDistributionServiceFactory(module, retrofitProvider);
  }

  public static DistributionService proxyPrvoideDistributionService(ServiceModule instance,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException carrying this message instead
    // of a null injection.
    return Preconditions.checkNotNull(instance.prvoideDistributionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
