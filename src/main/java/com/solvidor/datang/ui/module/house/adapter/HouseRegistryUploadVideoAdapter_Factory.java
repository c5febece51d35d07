/*
 * Dagger factory that builds a new video adapter, with an empty list, on every get call; create
 * always returns the same factory instance, and the static methods build adapters directly.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseRegistryUploadVideoAdapter_Factory implements Factory<HouseRegistryUploadVideoAdapter> {
  private static final HouseRegistryUploadVideoAdapter_Factory INSTANCE = new HouseRegistryUploadVideoAdapter_Factory();

  @Override
  public HouseRegistryUploadVideoAdapter get() {
    return provideInstance();
  }

  public static HouseRegistryUploadVideoAdapter provideInstance() {
    return new HouseRegistryUploadVideoAdapter();
  }

  public static HouseRegistryUploadVideoAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseRegistryUploadVideoAdapter newHouseRegistryUploadVideoAdapter() {
    return new HouseRegistryUploadVideoAdapter();
  }
}
