/*
 * Dagger factory for WorkStatisticsRankAdapter. get, provideInstance and
 * newWorkStatisticsRankAdapter each construct a separate adapter per call. create hands out the
 * single shared INSTANCE, and because the adapter constructor takes no arguments the factory holds
 * no providers.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import dagger.internal.Factory;

public final class WorkStatisticsRankAdapter_Factory implements Factory<WorkStatisticsRankAdapter> {
  private static final WorkStatisticsRankAdapter_Factory INSTANCE = new WorkStatisticsRankAdapter_Factory();

  @Override
  public WorkStatisticsRankAdapter get() {
    return provideInstance();
  }

  public static WorkStatisticsRankAdapter provideInstance() {
    return new WorkStatisticsRankAdapter();
  }

  public static WorkStatisticsRankAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkStatisticsRankAdapter newWorkStatisticsRankAdapter() {
    return new WorkStatisticsRankAdapter();
  }
}
