/*
 * Dagger factory for the work-load rank adapter. get, provideInstance and
 * newWorkStatisticsRankForWorkLoadAdapter each construct a separate adapter per call, every one
 * starting with empty lists, no period map entries and no selected period. create returns the
 * single shared INSTANCE of this factory.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import dagger.internal.Factory;

public final class WorkStatisticsRankForWorkLoadAdapter_Factory implements Factory<WorkStatisticsRankForWorkLoadAdapter> {
  private static final WorkStatisticsRankForWorkLoadAdapter_Factory INSTANCE = new WorkStatisticsRankForWorkLoadAdapter_Factory();

  @Override
  public WorkStatisticsRankForWorkLoadAdapter get() {
    return provideInstance();
  }

  public static WorkStatisticsRankForWorkLoadAdapter provideInstance() {
    return new WorkStatisticsRankForWorkLoadAdapter();
  }

  public static WorkStatisticsRankForWorkLoadAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkStatisticsRankForWorkLoadAdapter newWorkStatisticsRankForWorkLoadAdapter(
      ) {
    return new WorkStatisticsRankForWorkLoadAdapter();
  }
}
