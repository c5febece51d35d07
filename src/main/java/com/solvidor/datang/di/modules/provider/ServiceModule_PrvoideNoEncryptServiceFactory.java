/*
 * Creates NoEncryptService instances for injection by passing a Retrofit from retrofitProvider to
 * ServiceModule.prvoideNoEncryptService. get() delegates to the static provideInstance and then to
 * the static proxy method. This allows callers without a factory instance to reach the same module
 * call. The factory stores no service.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.NoEncryptService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideNoEncryptServiceFactory implements Factory<NoEncryptService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideNoEncryptServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NoEncryptService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static NoEncryptService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved lazily here, each time a service is requested.
    return proxyPrvoideNoEncryptService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideNoEncryptServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideNoEncryptServiceFactory(module, retrofitProvider);
  }

  public static NoEncryptService proxyPrvoideNoEncryptService(ServiceModule instance,
      Retrofit retrofit) {
    // Guards against the module returning null: a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.prvoideNoEncryptService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
