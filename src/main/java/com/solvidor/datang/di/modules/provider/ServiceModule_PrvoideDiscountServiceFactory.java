/*
 * Supplies DiscountService objects to Dagger by taking a Retrofit from retrofitProvider and
 * passing it to ServiceModule.prvoideDiscountService. get() calls the static provideInstance,
 * which calls the static proxy method, so every path ends in the same module call and null check.
 * The factory stores no service, so each get() asks the provider again and calls the module again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.DiscountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideDiscountServiceFactory implements Factory<DiscountService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideDiscountServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DiscountService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved here on every call rather than in the constructor, so creating the
    // factory does not build Retrofit.
    return proxyPrvoideDiscountService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideDiscountServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideDiscountServiceFactory(module, retrofitProvider);
  }

  public static DiscountService proxyPrvoideDiscountService(ServiceModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, so a consumer
    // never receives a null service.
    return Preconditions.checkNotNull(instance.prvoideDiscountService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
