/*
 * Supplies BuildingLocationPresenter instances. create returns one shared, stateless factory, and
 * get, provideInstance and newBuildingLocationPresenter each construct a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildingLocationPresenter_Factory implements Factory<BuildingLocationPresenter> {
  /**
   * Shared safely because the factory holds no fields besides itself.
   */
  private static final BuildingLocationPresenter_Factory INSTANCE = new BuildingLocationPresenter_Factory();

  @Override
  public BuildingLocationPresenter get() {
    return provideInstance();
  }

  public static BuildingLocationPresenter provideInstance() {
    return new BuildingLocationPresenter();
  }

  public static BuildingLocationPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildingLocationPresenter newBuildingLocationPresenter() {
    return new BuildingLocationPresenter();
  }
}
