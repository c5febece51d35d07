/*
 * Supplies HousePhotoSelectorPresenter instances through its no-argument constructor. The factory
 * holds no providers, so create() returns one shared static factory, while get() and
 * provideInstance() build a new presenter on each call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class HousePhotoSelectorPresenter_Factory implements Factory<HousePhotoSelectorPresenter> {
  private static final HousePhotoSelectorPresenter_Factory INSTANCE = new HousePhotoSelectorPresenter_Factory();

  @Override
  public HousePhotoSelectorPresenter get() {
    return provideInstance();
  }

  public static HousePhotoSelectorPresenter provideInstance() {
    return new HousePhotoSelectorPresenter();
  }

  public static HousePhotoSelectorPresenter_Factory create() {
    return INSTANCE;
  }

  public static HousePhotoSelectorPresenter newHousePhotoSelectorPresenter() {
    return new HousePhotoSelectorPresenter();
  }
}
