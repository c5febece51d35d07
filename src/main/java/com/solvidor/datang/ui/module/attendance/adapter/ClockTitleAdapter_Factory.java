/*
 * Dagger factory that builds ClockTitleAdapter through its no-argument constructor. create()
 * returns one shared factory, while get(), provideInstance() and newClockTitleAdapter() each
 * return a new adapter.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import dagger.internal.Factory;

public final class ClockTitleAdapter_Factory implements Factory<ClockTitleAdapter> {
  private static final ClockTitleAdapter_Factory INSTANCE = new ClockTitleAdapter_Factory();

  @Override
  public ClockTitleAdapter get() {
    return provideInstance();
  }

  public static ClockTitleAdapter provideInstance() {
    return new ClockTitleAdapter();
  }

  public static ClockTitleAdapter_Factory create() {
    return INSTANCE;
  }

  public static ClockTitleAdapter newClockTitleAdapter() {
    return new ClockTitleAdapter();
  }
}
