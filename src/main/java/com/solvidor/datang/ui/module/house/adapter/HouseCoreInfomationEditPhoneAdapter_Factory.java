/*
 * Supplies HouseCoreInfomationEditPhoneAdapter objects, which take no dependencies, to Dagger.
 * create() always returns the one stateless INSTANCE, while get(), provideInstance and
 * newHouseCoreInfomationEditPhoneAdapter each construct a fresh adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class HouseCoreInfomationEditPhoneAdapter_Factory implements Factory<HouseCoreInfomationEditPhoneAdapter> {
  private static final HouseCoreInfomationEditPhoneAdapter_Factory INSTANCE = new HouseCoreInfomationEditPhoneAdapter_Factory();

  @Override
  public HouseCoreInfomationEditPhoneAdapter get() {
    return provideInstance();
  }

  public static HouseCoreInfomationEditPhoneAdapter provideInstance() {
    return new HouseCoreInfomationEditPhoneAdapter();
  }

  public static HouseCoreInfomationEditPhoneAdapter_Factory create() {
    return INSTANCE;
  }

  public static HouseCoreInfomationEditPhoneAdapter newHouseCoreInfomationEditPhoneAdapter() {
    return new HouseCoreInfomationEditPhoneAdapter();
  }
}
