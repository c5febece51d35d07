/*
 * Supplies ApllyHouseDownAdapter instances to Dagger through one shared, stateless factory; get,
 * provideInstance and newApllyHouseDownAdapter each construct a new adapter on every call, while
 * create always returns the same factory.
 */
package com.solvidor.datang.ui.module.taskreview.adapter;

import dagger.internal.Factory;

public final class ApllyHouseDownAdapter_Factory implements Factory<ApllyHouseDownAdapter> {
  private static final ApllyHouseDownAdapter_Factory INSTANCE = new ApllyHouseDownAdapter_Factory();

  @Override
  public ApllyHouseDownAdapter get() {
    return provideInstance();
  }

  public static ApllyHouseDownAdapter provideInstance() {
    return new ApllyHouseDownAdapter();
  }

  public static ApllyHouseDownAdapter_Factory create() {
    return INSTANCE;
  }

  public static ApllyHouseDownAdapter newApllyHouseDownAdapter() {
    return new ApllyHouseDownAdapter();
  }
}
