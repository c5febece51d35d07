/*
 * Builds ErpWebService instances for Dagger from ServiceModule.prvoideErpWebService and a Retrofit
 * resolved through retrofitProvider. get(), provideInstance and proxyPrvoideErpWebService form one
 * chain, so every entry point ends in the same module call and null check. No instance is kept
 * here, so each get() runs the module method again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.ErpWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideErpWebServiceFactory implements Factory<ErpWebService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideErpWebServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErpWebService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ErpWebService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() runs on each request, not once at construction.
    return proxyPrvoideErpWebService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideErpWebServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideErpWebServiceFactory(module, retrofitProvider);
  }

  public static ErpWebService proxyPrvoideErpWebService(ServiceModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the given message rather
    // than returning it.
    return Preconditions.checkNotNull(instance.prvoideErpWebService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
