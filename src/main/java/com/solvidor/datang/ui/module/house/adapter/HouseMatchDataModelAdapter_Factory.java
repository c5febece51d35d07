/*
 * Supplies new HouseMatchDataModelAdapter objects to Dagger. One shared factory instance, returned
 * by create, builds a fresh adapter on each get, and the two static methods build one directly
 * without the factory.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseMatchDataModelAdapter_Factory implements Factory<HouseMatchDataModelAdapter> {
  private static final HouseMatchDataModelAdapter_Factory INSTANCE = new HouseMatchDataModelAdapter_Factory();

  @Override
  public HouseMatchDataModelAdapter get() {
    return provideInstance();
  }

  public static HouseMatchDataModelAdapter provideInstance() {
    return new HouseMatchDataModelAdapter();
  }

  public static HouseMatchDataModelAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseMatchDataModelAdapter newHouseMatchDataModelAdapter() {
    return new HouseMatchDataModelAdapter();
  }
}
