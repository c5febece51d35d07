/*
 * Builds WorkLoadConditionServiceForGh instances for injection using
 * ServiceModule.prvoideWorkLoadConditionServiceForGh and a Retrofit resolved from
 * retrofitProvider. The path runs get(), then provideInstance, then the static proxy, with the
 * null check applied last. create() and the constructor take the same module and provider. Because
 * the factory caches nothing, every get() calls the module again with a freshly resolved Retrofit.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.WorkLoadConditionServiceForGh;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideWorkLoadConditionServiceForGhFactory implements Factory<WorkLoadConditionServiceForGh> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideWorkLoadConditionServiceForGhFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkLoadConditionServiceForGh get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WorkLoadConditionServiceForGh provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit comes from the provider at each call, so the provider, not this class, controls
    // whether it is shared.
    return proxyPrvoideWorkLoadConditionServiceForGh(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideWorkLoadConditionServiceForGhFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideWorkLoadConditionServiceForGhFactory(module, retrofitProvider);
  }

  public static WorkLoadConditionServiceForGh proxyPrvoideWorkLoadConditionServiceForGh(
      ServiceModule instance, Retrofit retrofit) {
    // If prvoideWorkLoadConditionServiceForGh returns null, this throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(instance.prvoideWorkLoadConditionServiceForGh(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
