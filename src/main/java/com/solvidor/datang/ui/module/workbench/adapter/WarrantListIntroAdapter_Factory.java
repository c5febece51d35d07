/*
 * Supplies WarrantListIntroAdapter instances to Dagger through one shared factory returned by
 * create. get() and newWarrantListIntroAdapter each construct a new adapter, since its constructor
 * takes no arguments.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class WarrantListIntroAdapter_Factory implements Factory<WarrantListIntroAdapter> {
  private static final WarrantListIntroAdapter_Factory INSTANCE = new WarrantListIntroAdapter_Factory();

  @Override
  public WarrantListIntroAdapter get() {
    return provideInstance();
  }

  public static WarrantListIntroAdapter provideInstance() {
    return new WarrantListIntroAdapter();
  }

  public static WarrantListIntroAdapter_Factory create() {
    return INSTANCE;
  }

  public static WarrantListIntroAdapter newWarrantListIntroAdapter() {
    return new WarrantListIntroAdapter();
  }
}
