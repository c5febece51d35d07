/*
 * Gives Dagger ImChatService objects by resolving a Retrofit from retrofitProvider and passing it
 * to ServiceModule.prvoideImChatService. get() goes through provideInstance into the static proxy
 * method. The proxy method can be called directly by code that already holds a Retrofit. The
 * factory keeps no result between calls.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.ImChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideImChatServiceFactory implements Factory<ImChatService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideImChatServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImChatService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ImChatService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched at call time, so the provider decides whether callers share one Retrofit
    // or get new ones.
    return proxyPrvoideImChatService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideImChatServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideImChatServiceFactory(module, retrofitProvider);
  }

  public static ImChatService proxyPrvoideImChatService(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module is rejected here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.prvoideImChatService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
