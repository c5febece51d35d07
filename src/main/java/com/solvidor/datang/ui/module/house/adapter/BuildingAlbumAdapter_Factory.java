/*
 * Supplies BuildingAlbumAdapter instances for dependency injection, and every get or
 * provideInstance call builds a fresh adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class BuildingAlbumAdapter_Factory implements Factory<BuildingAlbumAdapter> {
  /**
   * One shared factory is enough because it holds no state, and create always returns it.
   */
  private static final BuildingAlbumAdapter_Factory INSTANCE = new BuildingAlbumAdapter_Factory();

  @Override
  public BuildingAlbumAdapter get() {
    return provideInstance();
  }

  public static BuildingAlbumAdapter provideInstance() {
    return new BuildingAlbumAdapter();
  }

  public static BuildingAlbumAdapter_Factory create() {
    return INSTANCE;
  }

  public static BuildingAlbumAdapter newBuildingAlbumAdapter() {
    return new BuildingAlbumAdapter();
  }
}
