/*
 * Supplies BuildingSearchListForTriplePlayAdapter instances for dependency injection, and the
 * factory itself is a single shared object with no state.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingSearchListForTriplePlayAdapter_Factory implements Factory<BuildingSearchListForTriplePlayAdapter> {
  private static final BuildingSearchListForTriplePlayAdapter_Factory INSTANCE = new BuildingSearchListForTriplePlayAdapter_Factory();

  @Override
  public BuildingSearchListForTriplePlayAdapter get() {
    return provideInstance();
  }

  /**
   * Builds a new adapter on every call; get delegates here, and
   * newBuildingSearchListForTriplePlayAdapter does the same construction.
   */
  public static BuildingSearchListForTriplePlayAdapter provideInstance() {
    return new BuildingSearchListForTriplePlayAdapter();
  }

  public static BuildingSearchListForTriplePlayAdapter_Factory create() {
    return INSTANCE;
  }

  public static BuildingSearchListForTriplePlayAdapter newBuildingSearchListForTriplePlayAdapter() {
    return new BuildingSearchListForTriplePlayAdapter();
  }
}
