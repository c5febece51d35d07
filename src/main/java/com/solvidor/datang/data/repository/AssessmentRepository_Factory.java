/*
 * Supplies AssessmentRepository instances to Dagger from a Provider of AssessmentService. get()
 * resolves the provider and builds a new repository. create() only wraps a provider, and
 * newAssessmentRepository() builds from a service that is already resolved.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.AssessmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentRepository_Factory implements Factory<AssessmentRepository> {
  private final Provider<AssessmentService> assessmentServiceProvider;

  public AssessmentRepository_Factory(Provider<AssessmentService> assessmentServiceProvider) {
    this.assessmentServiceProvider = assessmentServiceProvider;
  }

  @Override
  public AssessmentRepository get() {
    // The factory keeps no instance, so each get() call resolves the service again and returns a
    // new repository.
    return provideInstance(assessmentServiceProvider);
  }

  public static AssessmentRepository provideInstance(
      Provider<AssessmentService> assessmentServiceProvider) {
    return new AssessmentRepository(assessmentServiceProvider.get());
  }

  public static AssessmentRepository_Factory create(
      Provider<AssessmentService> assessmentServiceProvider) {
    return new AssessmentRepository_Factory(assessmentServiceProvider);
  }

  public static AssessmentRepository newAssessmentRepository(AssessmentService assessmentService) {
    return new AssessmentRepository(assessmentService);
  }
}
