/*
 * Supplies CaseRepository to Dagger by resolving the CaseService provider and passing it to the
 * constructor. This factory returns a new repository on every get(); the class's @Singleton scope
 * is enforced by whatever caches the factory, not here.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.CaseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaseRepository_Factory implements Factory<CaseRepository> {
  private final Provider<CaseService> caseServiceProvider;

  public CaseRepository_Factory(Provider<CaseService> caseServiceProvider) {
    this.caseServiceProvider = caseServiceProvider;
  }

  @Override
  public CaseRepository get() {
    return provideInstance(caseServiceProvider);
  }

  /**
   * Resolves the CaseService provider once for the new instance.
   */
  public static CaseRepository provideInstance(Provider<CaseService> caseServiceProvider) {
    return new CaseRepository(caseServiceProvider.get());
  }

  public static CaseRepository_Factory create(Provider<CaseService> caseServiceProvider) {
    return new CaseRepository_Factory(caseServiceProvider);
  }

  /**
   * Builds a repository directly from a ready service, bypassing providers.
   */
  public static CaseRepository newCaseRepository(CaseService caseService) {
    return new CaseRepository(caseService);
  }
}
