/*
 * Supplies WorkCirclePublishAdapter instances for Dagger by passing the WorkNormalUtils from its
 * provider to the adapter's constructor. Each get() builds a new adapter and the factory keeps
 * none, so any sharing within a scope is left to whatever wraps this factory.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WorkCirclePublishAdapter_Factory implements Factory<WorkCirclePublishAdapter> {
  private final Provider<WorkNormalUtils> workNormalUtilsProvider;

  public WorkCirclePublishAdapter_Factory(Provider<WorkNormalUtils> workNormalUtilsProvider) {
    this.workNormalUtilsProvider = workNormalUtilsProvider;
  }

  @Override
  public WorkCirclePublishAdapter get() {
    return provideInstance(workNormalUtilsProvider);
  }

  public static WorkCirclePublishAdapter provideInstance(
      Provider<WorkNormalUtils> workNormalUtilsProvider) {
    return new WorkCirclePublishAdapter(workNormalUtilsProvider.get());
  }

  public static WorkCirclePublishAdapter_Factory create(
      Provider<WorkNormalUtils> workNormalUtilsProvider) {
    return new WorkCirclePublishAdapter_Factory(workNormalUtilsProvider);
  }

  /**
   * Builds an adapter directly from a WorkNormalUtils already in hand, without going through the
   * provider.
   */
  public static WorkCirclePublishAdapter newWorkCirclePublishAdapter(
      WorkNormalUtils workNormalUtils) {
    return new WorkCirclePublishAdapter(workNormalUtils);
  }
}
