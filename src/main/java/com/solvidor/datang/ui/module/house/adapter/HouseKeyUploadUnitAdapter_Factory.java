/*
 * Produces HouseKeyUploadUnitAdapter objects for Dagger with no dependencies. create() always
 * returns the single stateless INSTANCE, while get(), provideInstance and
 * newHouseKeyUploadUnitAdapter each construct a new adapter whose photo list starts empty.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseKeyUploadUnitAdapter_Factory implements Factory<HouseKeyUploadUnitAdapter> {
  private static final HouseKeyUploadUnitAdapter_Factory INSTANCE = new HouseKeyUploadUnitAdapter_Factory();

  @Override
  public HouseKeyUploadUnitAdapter get() {
    return provideInstance();
  }

  public static HouseKeyUploadUnitAdapter provideInstance() {
    return new HouseKeyUploadUnitAdapter();
  }

  public static HouseKeyUploadUnitAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseKeyUploadUnitAdapter newHouseKeyUploadUnitAdapter() {
    return new HouseKeyUploadUnitAdapter();
  }
}
