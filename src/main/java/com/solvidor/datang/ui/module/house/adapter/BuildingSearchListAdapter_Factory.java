/*
 * Supplies BuildingSearchListAdapter instances for dependency injection, and each get,
 * provideInstance or newBuildingSearchListAdapter call returns a new adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingSearchListAdapter_Factory implements Factory<BuildingSearchListAdapter> {
  /**
   * It holds no state, so one instance serves every create call.
   */
  private static final BuildingSearchListAdapter_Factory INSTANCE = new BuildingSearchListAdapter_Factory();

  @Override
  public BuildingSearchListAdapter get() {
    return provideInstance();
  }

  public static BuildingSearchListAdapter provideInstance() {
    return new BuildingSearchListAdapter();
  }

  public static BuildingSearchListAdapter_Factory create() {
    return INSTANCE;
  }

  public static BuildingSearchListAdapter newBuildingSearchListAdapter() {
    return new BuildingSearchListAdapter();
  }
}
