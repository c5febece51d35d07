/*
 * Dagger Factory that builds BuildingAroundMatingPresenter with its no-argument constructor.
 * create() always returns the one shared stateless factory, while get() and both static builders
 * return a new presenter on each call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildingAroundMatingPresenter_Factory implements Factory<BuildingAroundMatingPresenter> {
  private static final BuildingAroundMatingPresenter_Factory INSTANCE = new BuildingAroundMatingPresenter_Factory();

  @Override
  public BuildingAroundMatingPresenter get() {
    return provideInstance();
  }

  public static BuildingAroundMatingPresenter provideInstance() {
    return new BuildingAroundMatingPresenter();
  }

  public static BuildingAroundMatingPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildingAroundMatingPresenter newBuildingAroundMatingPresenter() {
    return new BuildingAroundMatingPresenter();
  }
}
