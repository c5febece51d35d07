/*
 * Dagger factory for OrganizationRepository. get() reads the service provider on each call and
 * constructs a new repository. The static helpers either create the factory from a provider or
 * build a repository directly from a given service. Keeping one instance under @Singleton is left
 * to the component that uses this factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.OrganizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationRepository_Factory implements Factory<OrganizationRepository> {
  /**
   * Read on every get(), so each call can receive whatever service instance the provider returns.
   */
  private final Provider<OrganizationService> organizationServiceProvider;

  public OrganizationRepository_Factory(Provider<OrganizationService> organizationServiceProvider) {
    this.organizationServiceProvider = organizationServiceProvider;
  }

  @Override
  public OrganizationRepository get() {
    return provideInstance(organizationServiceProvider);
  }

  public static OrganizationRepository provideInstance(
      Provider<OrganizationService> organizationServiceProvider) {
    // Unwraps the provider at construction time, because the repository holds the service itself,
    // not a provider.
    return new OrganizationRepository(organizationServiceProvider.get());
  }

  public static OrganizationRepository_Factory create(
      Provider<OrganizationService> organizationServiceProvider) {
    return new OrganizationRepository_Factory(organizationServiceProvider);
  }

  public static OrganizationRepository newOrganizationRepository(
      OrganizationService organizationService) {
    return new OrganizationRepository(organizationService);
  }
}
