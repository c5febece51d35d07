/*
 * Hands Dagger new HouseDetailAlbumAdapter instances. The adapter takes no constructor arguments,
 * so one shared factory in INSTANCE serves every create() call, and each get() builds a fresh
 * adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseDetailAlbumAdapter_Factory implements Factory<HouseDetailAlbumAdapter> {
  private static final HouseDetailAlbumAdapter_Factory INSTANCE = new HouseDetailAlbumAdapter_Factory();

  @Override
  public HouseDetailAlbumAdapter get() {
    return provideInstance();
  }

  public static HouseDetailAlbumAdapter provideInstance() {
    return new HouseDetailAlbumAdapter();
  }

  public static HouseDetailAlbumAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseDetailAlbumAdapter newHouseDetailAlbumAdapter() {
    return new HouseDetailAlbumAdapter();
  }
}
