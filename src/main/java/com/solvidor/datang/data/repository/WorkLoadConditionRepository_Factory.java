/*
 * Creates WorkLoadConditionRepository for dagger from two providers, one per service the
 * repository needs. get() and provideInstance resolve both providers and pass the services to the
 * constructor in the same order. newWorkLoadConditionRepository takes ready-made services instead.
 * The factory caches no repository, so each get() constructs a new one. Single-instance behaviour
 * for the @Singleton class has to come from code outside this factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WorkLoadConditionService;
import com.solvidor.datang.data.api.WorkLoadConditionServiceForGh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLoadConditionRepository_Factory implements Factory<WorkLoadConditionRepository> {
  /**
   * Supplies the main service that backs most repository methods.
   */
  private final Provider<WorkLoadConditionService> mWorkLoadConditionServiceProvider;

  /**
   * Supplies the ForGh service used only for statistic details.
   */
  private final Provider<WorkLoadConditionServiceForGh> workLoadConditionServiceForGhProvider;

  public WorkLoadConditionRepository_Factory(
      Provider<WorkLoadConditionService> mWorkLoadConditionServiceProvider,
      Provider<WorkLoadConditionServiceForGh> workLoadConditionServiceForGhProvider) {
    this.mWorkLoadConditionServiceProvider = mWorkLoadConditionServiceProvider;
    this.workLoadConditionServiceForGhProvider = workLoadConditionServiceForGhProvider;
  }

  @Override
  public WorkLoadConditionRepository get() {
    // The instance path delegates to the static builder, so both always construct the repository
    // identically.
    return provideInstance(mWorkLoadConditionServiceProvider, workLoadConditionServiceForGhProvider);
  }

  public static WorkLoadConditionRepository provideInstance(
      Provider<WorkLoadConditionService> mWorkLoadConditionServiceProvider,
      Provider<WorkLoadConditionServiceForGh> workLoadConditionServiceForGhProvider) {
    // Each provider is asked for a value on every call. The argument order must match the
    // constructor: main service first, ForGh service second.
    return new WorkLoadConditionRepository(mWorkLoadConditionServiceProvider.get(), workLoadConditionServiceForGhProvider.get());
  }

  public static WorkLoadConditionRepository_Factory create(
      Provider<WorkLoadConditionService> mWorkLoadConditionServiceProvider,
      Provider<WorkLoadConditionServiceForGh> workLoadConditionServiceForGhProvider) {
    // Only stores the two providers and resolves nothing until get() is called.
    return new WorkLoadConditionRepository_Factory(mWorkLoadConditionServiceProvider, workLoadConditionServiceForGhProvider);
  }

  public static WorkLoadConditionRepository newWorkLoadConditionRepository(
      WorkLoadConditionService workLoadConditionService, WorkLoadConditionServiceForGh workLoadConditionServiceForGh) {
    // Builds directly from services the caller already has, with no provider lookups.
    return new WorkLoadConditionRepository(workLoadConditionService, workLoadConditionServiceForGh);
  }
}
