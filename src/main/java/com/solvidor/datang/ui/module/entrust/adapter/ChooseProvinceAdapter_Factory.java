/*
 * Dagger factory for ChooseProvinceAdapter, which takes no dependencies. create returns one shared
 * static factory, while get, provideInstance and newChooseProvinceAdapter each construct a new
 * adapter on every call.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import dagger.internal.Factory;

public final class ChooseProvinceAdapter_Factory implements Factory<ChooseProvinceAdapter> {
  private static final ChooseProvinceAdapter_Factory INSTANCE = new ChooseProvinceAdapter_Factory();

  @Override
  public ChooseProvinceAdapter get() {
    return provideInstance();
  }

  public static ChooseProvinceAdapter provideInstance() {
    return new ChooseProvinceAdapter();
  }

  public static ChooseProvinceAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseProvinceAdapter newChooseProvinceAdapter() {
    return new ChooseProvinceAdapter();
  }
}
