/*
 * Builds CompanyTeamRepository for Dagger from a Provider of CompanyTeamService: get() pulls the
 * service from the provider and constructs a new repository on every call.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CompanyTeamService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyTeamRepository_Factory implements Factory<CompanyTeamRepository> {
  private final Provider<CompanyTeamService> companyTeamServiceProvider;

  public CompanyTeamRepository_Factory(Provider<CompanyTeamService> companyTeamServiceProvider) {
    this.companyTeamServiceProvider = companyTeamServiceProvider;
  }

  @Override
  public CompanyTeamRepository get() {
    return provideInstance(companyTeamServiceProvider);
  }

  /**
   * Calls companyTeamServiceProvider.get() on each invocation, then wraps the result in a new
   * repository.
   */
  public static CompanyTeamRepository provideInstance(
      Provider<CompanyTeamService> companyTeamServiceProvider) {
    return new CompanyTeamRepository(companyTeamServiceProvider.get());
  }

  public static CompanyTeamRepository_Factory create(
      Provider<CompanyTeamService> companyTeamServiceProvider) {
    return new CompanyTeamRepository_Factory(companyTeamServiceProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a CompanyTeamService.
   */
  public static CompanyTeamRepository newCompanyTeamRepository(
      CompanyTeamService companyTeamService) {
    return new CompanyTeamRepository(companyTeamService);
  }
}
