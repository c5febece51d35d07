/*
 * Dagger factory that builds WorkloadConditionCollectAdapter through its no-argument constructor.
 * create returns one shared factory INSTANCE, yet get and both static builders return a new
 * adapter on every call.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import dagger.internal.Factory;

public final class WorkloadConditionCollectAdapter_Factory implements Factory<WorkloadConditionCollectAdapter> {
  private static final WorkloadConditionCollectAdapter_Factory INSTANCE = new WorkloadConditionCollectAdapter_Factory();

  @Override
  public WorkloadConditionCollectAdapter get() {
    return provideInstance();
  }

  public static WorkloadConditionCollectAdapter provideInstance() {
    return new WorkloadConditionCollectAdapter();
  }

  public static WorkloadConditionCollectAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkloadConditionCollectAdapter newWorkloadConditionCollectAdapter() {
    return new WorkloadConditionCollectAdapter();
  }
}
