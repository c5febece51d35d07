/*
 * Dagger factory for the adapter. get, provideInstance and newHouseSoSoListIntroAdapter each build
 * a new adapter with the no-argument constructor, while create always returns the one shared
 * factory instance.
 */
package com.solvidor.datang.ui.module.soso.adapter;

import dagger.internal.Factory;

public final class HouseSoSoListIntroAdapter_Factory implements Factory<HouseSoSoListIntroAdapter> {
  private static final HouseSoSoListIntroAdapter_Factory INSTANCE = new HouseSoSoListIntroAdapter_Factory();

  @Override
  public HouseSoSoListIntroAdapter get() {
    return provideInstance();
  }

  public static HouseSoSoListIntroAdapter provideInstance() {
    return new HouseSoSoListIntroAdapter();
  }

  public static HouseSoSoListIntroAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseSoSoListIntroAdapter newHouseSoSoListIntroAdapter() {
    return new HouseSoSoListIntroAdapter();
  }
}
