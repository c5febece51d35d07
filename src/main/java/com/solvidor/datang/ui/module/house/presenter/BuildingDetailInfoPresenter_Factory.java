/*
 * Dagger Factory for the stateless BuildingDetailInfoPresenter. create() returns one shared
 * factory instance, and get() and newBuildingDetailInfoPresenter each construct a fresh presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class BuildingDetailInfoPresenter_Factory implements Factory<BuildingDetailInfoPresenter> {
  private static final BuildingDetailInfoPresenter_Factory INSTANCE = new BuildingDetailInfoPresenter_Factory();

  @Override
  public BuildingDetailInfoPresenter get() {
    return provideInstance();
  }

  public static BuildingDetailInfoPresenter provideInstance() {
    return new BuildingDetailInfoPresenter();
  }

  public static BuildingDetailInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildingDetailInfoPresenter newBuildingDetailInfoPresenter() {
    return new BuildingDetailInfoPresenter();
  }
}
