/*
 * Dagger factory for ChooseRegionAdapter, which takes no dependencies. create returns one shared
 * factory, and get, provideInstance and newChooseRegionAdapter each construct a fresh adapter per
 * call.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class ChooseRegionAdapter_Factory implements Factory<ChooseRegionAdapter> {
  private static final ChooseRegionAdapter_Factory INSTANCE = new ChooseRegionAdapter_Factory();

  @Override
  public ChooseRegionAdapter get() {
    return provideInstance();
  }

  public static ChooseRegionAdapter provideInstance() {
    return new ChooseRegionAdapter();
  }

  public static ChooseRegionAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseRegionAdapter newChooseRegionAdapter() {
    return new ChooseRegionAdapter();
  }
}
