/*
 * Dagger factory that creates a new TakeLookRecordAdapter through its no-argument constructor on
 * each get call.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TakeLookRecordAdapter_Factory implements Factory<TakeLookRecordAdapter> {
  /**
   * One shared factory is enough because it holds no state; create returns it every time.
   */
  private static final TakeLookRecordAdapter_Factory INSTANCE = new TakeLookRecordAdapter_Factory();

  @Override
  public TakeLookRecordAdapter get() {
    return provideInstance();
  }

  public static TakeLookRecordAdapter provideInstance() {
    return new TakeLookRecordAdapter();
  }

  public static TakeLookRecordAdapter_Factory create() {
    return INSTANCE;
  }

  public static TakeLookRecordAdapter newTakeLookRecordAdapter() {
    return new TakeLookRecordAdapter();
  }
}
