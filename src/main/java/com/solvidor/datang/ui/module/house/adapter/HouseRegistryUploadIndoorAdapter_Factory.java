/*
 * Dagger factory that builds a new adapter with the no-argument constructor on every get call,
 * while create always hands out one shared factory instance; reusing adapters within a scope is
 * left to the component.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseRegistryUploadIndoorAdapter_Factory implements Factory<HouseRegistryUploadIndoorAdapter> {
  private static final HouseRegistryUploadIndoorAdapter_Factory INSTANCE = new HouseRegistryUploadIndoorAdapter_Factory();

  @Override
  public HouseRegistryUploadIndoorAdapter get() {
    return provideInstance();
  }

  public static HouseRegistryUploadIndoorAdapter provideInstance() {
    return new HouseRegistryUploadIndoorAdapter();
  }

  public static HouseRegistryUploadIndoorAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseRegistryUploadIndoorAdapter newHouseRegistryUploadIndoorAdapter() {
    return new HouseRegistryUploadIndoorAdapter();
  }
}
