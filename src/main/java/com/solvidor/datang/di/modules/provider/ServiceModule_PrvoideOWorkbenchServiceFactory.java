/*
 * Supplies WorkbenchService objects to Dagger through ServiceModule.prvoideOWorkbenchService,
 * which receives a Retrofit resolved from retrofitProvider. get() calls provideInstance, which
 * calls proxyPrvoideOWorkbenchService. All three therefore share one module call and one null
 * check. Since no instance is kept, each get() invokes the module again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.WorkbenchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideOWorkbenchServiceFactory implements Factory<WorkbenchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideOWorkbenchServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkbenchService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WorkbenchService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is asked for Retrofit on each call, not once when the factory is created.
    return proxyPrvoideOWorkbenchService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideOWorkbenchServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideOWorkbenchServiceFactory(module, retrofitProvider);
  }

  public static WorkbenchService proxyPrvoideOWorkbenchService(ServiceModule instance,
      Retrofit retrofit) {
    // A null return from prvoideOWorkbenchService raises NullPointerException with this message
    // rather than reaching the consumer.
    return Preconditions.checkNotNull(instance.prvoideOWorkbenchService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
