/*
 * Hands Dagger OrganizationService objects made by ServiceModule.prvoideOrganizationService from a
 * Retrofit fetched through retrofitProvider. The instance method get() and the static
 * provideInstance both end in proxyPrvoideOrganizationService. create() builds the factory from
 * the same two dependencies as the constructor. Nothing is cached between requests.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.api.OrganizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_PrvoideOrganizationServiceFactory implements Factory<OrganizationService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_PrvoideOrganizationServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrganizationService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OrganizationService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved at request time, so constructing the factory never triggers it.
    return proxyPrvoideOrganizationService(module, retrofitProvider.get());
  }

  public static ServiceModule_PrvoideOrganizationServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_PrvoideOrganizationServiceFactory(module, retrofitProvider);
  }

  public static OrganizationService proxyPrvoideOrganizationService(ServiceModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null, so no null
    // service is injected.
    return Preconditions.checkNotNull(instance.prvoideOrganizationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
