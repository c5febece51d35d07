/*
 * Creates HouseEditPresenter with no dependencies; create always returns the one shared INSTANCE
 * because the factory holds no providers, while get and provideInstance each build a new
 * presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class HouseEditPresenter_Factory implements Factory<HouseEditPresenter> {
  private static final HouseEditPresenter_Factory INSTANCE = new HouseEditPresenter_Factory();

  @Override
  public HouseEditPresenter get() {
    return provideInstance();
  }

  public static HouseEditPresenter provideInstance() {
    return new HouseEditPresenter();
  }

  public static HouseEditPresenter_Factory create() {
    return INSTANCE;
  }

  public static HouseEditPresenter newHouseEditPresenter() {
    return new HouseEditPresenter();
  }
}
