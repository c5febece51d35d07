/*
 * Supplies HousePhotosAdapter objects to Dagger. create returns one shared, stateless factory,
 * while get, provideInstance and newHousePhotosAdapter each build a new adapter with its
 * no-argument constructor rather than reusing one.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HousePhotosAdapter_Factory implements Factory<HousePhotosAdapter> {
  private static final HousePhotosAdapter_Factory INSTANCE = new HousePhotosAdapter_Factory();

  @Override
  public HousePhotosAdapter get() {
    return provideInstance();
  }

  public static HousePhotosAdapter provideInstance() {
    return new HousePhotosAdapter();
  }

  public static HousePhotosAdapter_Factory create() {
    return INSTANCE;
  }

  public static HousePhotosAdapter newHousePhotosAdapter() {
    return new HousePhotosAdapter();
  }
}
