/*
 * Produces EntrustBookService objects for injection. The ServiceModule and a Retrofit provider are
 * held from construction. Each get() resolves Retrofit and calls module.prvoideEntrustBookService
 * with it. Nothing is cached, so repeated get() calls repeat the module call and may return
 * different objects if the module builds new ones.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.EntrustBookService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideEntrustBookServiceFactory implements Factory<EntrustBookService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores both dependencies unchanged; create() is a static equivalent of this constructor.
   */
  public ServiceModule_PrvoideEntrustBookServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntrustBookService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static EntrustBookService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyPrvoideEntrustBookService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideEntrustBookServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideEntrustBookServiceFactory(module, retrofitProvider);
  }

  public static EntrustBookService proxyPrvoideEntrustBookService(ServiceModule instance,
      Retrofit retrofit) {
    // Fails fast with NullPointerException and this message if prvoideEntrustBookService returns
    // null.
    return Preconditions.checkNotNull(instance.prvoideEntrustBookService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
