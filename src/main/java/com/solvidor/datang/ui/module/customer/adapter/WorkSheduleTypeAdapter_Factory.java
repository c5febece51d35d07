/*
 * Dagger factory for WorkSheduleTypeAdapter, which has no dependencies, so create returns one
 * shared factory instance, while get, provideInstance and newWorkSheduleTypeAdapter each return a
 * newly constructed adapter.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class WorkSheduleTypeAdapter_Factory implements Factory<WorkSheduleTypeAdapter> {
  private static final WorkSheduleTypeAdapter_Factory INSTANCE = new WorkSheduleTypeAdapter_Factory();

  @Override
  public WorkSheduleTypeAdapter get() {
    return provideInstance();
  }

  public static WorkSheduleTypeAdapter provideInstance() {
    return new WorkSheduleTypeAdapter();
  }

  public static WorkSheduleTypeAdapter_Factory create() {
    return INSTANCE;
  }

  public static WorkSheduleTypeAdapter newWorkSheduleTypeAdapter() {
    return new WorkSheduleTypeAdapter();
  }
}
