/*
 * Dagger Factory for BuildingDetailMatingPresenter, which has no dependencies. create() hands back
 * a single shared factory, while each get() or static builder call creates a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildingDetailMatingPresenter_Factory implements Factory<BuildingDetailMatingPresenter> {
  private static final BuildingDetailMatingPresenter_Factory INSTANCE = new BuildingDetailMatingPresenter_Factory();

  @Override
  public BuildingDetailMatingPresenter get() {
    return provideInstance();
  }

  public static BuildingDetailMatingPresenter provideInstance() {
    return new BuildingDetailMatingPresenter();
  }

  public static BuildingDetailMatingPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildingDetailMatingPresenter newBuildingDetailMatingPresenter() {
    return new BuildingDetailMatingPresenter();
  }
}
