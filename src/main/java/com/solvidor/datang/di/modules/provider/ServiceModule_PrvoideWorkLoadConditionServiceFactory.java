/*
 * Supplies WorkLoadConditionService objects to Dagger. A Retrofit is pulled from retrofitProvider
 * and given to ServiceModule.prvoideWorkLoadConditionService. get() forwards to provideInstance,
 * which forwards to proxyPrvoideWorkLoadConditionService. Callers holding a module and a Retrofit
 * can therefore use the proxy directly. No result is stored, so each get() repeats the provider
 * lookup and the module call.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.WorkLoadConditionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideWorkLoadConditionServiceFactory implements Factory<WorkLoadConditionService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideWorkLoadConditionServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkLoadConditionService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WorkLoadConditionService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is obtained now, per request, rather than being captured in the constructor.
    return proxyPrvoideWorkLoadConditionService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideWorkLoadConditionServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideWorkLoadConditionServiceFactory(module, retrofitProvider);
  }

  public static WorkLoadConditionService proxyPrvoideWorkLoadConditionService(ServiceModule instance,
      Retrofit retrofit) {
    // Rejects a null return from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.prvoideWorkLoadConditionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
