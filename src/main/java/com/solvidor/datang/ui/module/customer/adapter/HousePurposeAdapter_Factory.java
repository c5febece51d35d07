/*
 * Dagger factory for HousePurposeAdapter. create returns one shared factory instance, while get,
 * provideInstance and newHousePurposeAdapter each build a new adapter with the no-argument
 * constructor.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class HousePurposeAdapter_Factory implements Factory<HousePurposeAdapter> {
  private static final HousePurposeAdapter_Factory INSTANCE = new HousePurposeAdapter_Factory();

  @Override
  public HousePurposeAdapter get() {
    return provideInstance();
  }

  public static HousePurposeAdapter provideInstance() {
    return new HousePurposeAdapter();
  }

  public static HousePurposeAdapter_Factory create() {
    return INSTANCE;
  }

  public static HousePurposeAdapter newHousePurposeAdapter() {
    return new HousePurposeAdapter();
  }
}
