/*
 * Produces PrivateService instances for injection by resolving Retrofit from retrofitProvider and
 * passing it to ServiceModule.prvoidePrivateService. get() runs through provideInstance into the
 * static proxy method. The proxy method is the single point where the module is called and its
 * result checked. The factory holds only its two dependencies, never a built service.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.PrivateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoidePrivateServiceFactory implements Factory<PrivateService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoidePrivateServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivateService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static PrivateService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is read here on every request.
    return proxyPrvoidePrivateService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoidePrivateServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoidePrivateServiceFactory(module, retrofitProvider);
  }

  public static PrivateService proxyPrvoidePrivateService(ServiceModule instance,
      Retrofit retrofit) {
    // A null service from prvoidePrivateService becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.prvoidePrivateService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
