/*
 * Supplies ImClickService objects to Dagger from ServiceModule.prvoideImClickService, using a
 * Retrofit taken from retrofitProvider on each request. get() leads to provideInstance, which
 * leads to proxyPrvoideImClickService. That chain is the only place the module method is called in
 * this class. Because nothing is stored, every get() repeats the module call.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.ImClickService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideImClickServiceFactory implements Factory<ImClickService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideImClickServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImClickService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ImClickService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is read here for every call rather than once when the factory is created.
    return proxyPrvoideImClickService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideImClickServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideImClickServiceFactory(module, retrofitProvider);
  }

  public static ImClickService proxyPrvoideImClickService(ServiceModule instance,
      Retrofit retrofit) {
    // Turns a null return from prvoideImClickService into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.prvoideImClickService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
