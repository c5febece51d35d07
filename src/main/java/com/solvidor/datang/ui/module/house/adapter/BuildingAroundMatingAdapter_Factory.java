/*
 * Supplies BuildingAroundMatingAdapter instances for dependency injection through the shared,
 * stateless factory that create returns.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingAroundMatingAdapter_Factory implements Factory<BuildingAroundMatingAdapter> {
  private static final BuildingAroundMatingAdapter_Factory INSTANCE = new BuildingAroundMatingAdapter_Factory();

  @Override
  public BuildingAroundMatingAdapter get() {
    return provideInstance();
  }

  /**
   * Each call constructs a new adapter, and get and newBuildingAroundMatingAdapter both end in the
   * same no-argument constructor.
   */
  public static BuildingAroundMatingAdapter provideInstance() {
    return new BuildingAroundMatingAdapter();
  }

  public static BuildingAroundMatingAdapter_Factory create() {
    return INSTANCE;
  }

  public static BuildingAroundMatingAdapter newBuildingAroundMatingAdapter() {
    return new BuildingAroundMatingAdapter();
  }
}
