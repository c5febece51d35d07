/*
 * Builds WorkCircleRepository instances for dagger through its Factory interface. Each get() asks
 * the provider for a service and constructs a new repository, and the factory caches nothing.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WorkCircleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkCircleRepository_Factory implements Factory<WorkCircleRepository> {
  private final Provider<WorkCircleService> workCircleServiceProvider;

  public WorkCircleRepository_Factory(Provider<WorkCircleService> workCircleServiceProvider) {
    this.workCircleServiceProvider = workCircleServiceProvider;
  }

  @Override
  public WorkCircleRepository get() {
    // Delegates to provideInstance, so the instance and static paths build the repository the same
    // way.
    return provideInstance(workCircleServiceProvider);
  }

  public static WorkCircleRepository provideInstance(
      Provider<WorkCircleService> workCircleServiceProvider) {
    // The provider is resolved on every call, so each repository gets whatever service instance
    // the provider returns at that moment.
    return new WorkCircleRepository(workCircleServiceProvider.get());
  }

  public static WorkCircleRepository_Factory create(
      Provider<WorkCircleService> workCircleServiceProvider) {
    return new WorkCircleRepository_Factory(workCircleServiceProvider);
  }

  public static WorkCircleRepository newWorkCircleRepository(WorkCircleService workCircleService) {
    // Skips the provider entirely and wraps a service the caller already holds.
    return new WorkCircleRepository(workCircleService);
  }
}
