/*
 * Supplies BuildingPhotoTypesAdapter instances for dependency injection through the single
 * stateless factory returned by create.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingPhotoTypesAdapter_Factory implements Factory<BuildingPhotoTypesAdapter> {
  private static final BuildingPhotoTypesAdapter_Factory INSTANCE = new BuildingPhotoTypesAdapter_Factory();

  @Override
  public BuildingPhotoTypesAdapter get() {
    return provideInstance();
  }

  /**
   * Builds a new adapter on every call, and get delegates here.
   */
  public static BuildingPhotoTypesAdapter provideInstance() {
    return new BuildingPhotoTypesAdapter();
  }

  public static BuildingPhotoTypesAdapter_Factory create() {
    return INSTANCE;
  }

  public static BuildingPhotoTypesAdapter newBuildingPhotoTypesAdapter() {
    return new BuildingPhotoTypesAdapter();
  }
}
