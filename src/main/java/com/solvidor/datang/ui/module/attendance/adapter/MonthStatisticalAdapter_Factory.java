/*
 * Dagger factory that builds MonthStatisticalAdapter through its no-argument constructor. create()
 * returns one shared factory, while get(), provideInstance() and newMonthStatisticalAdapter() each
 * create a new adapter.
 */
package com.solvidor.datang.ui.module.attendance.adapter;

import dagger.internal.Factory;

public final class MonthStatisticalAdapter_Factory implements Factory<MonthStatisticalAdapter> {
  private static final MonthStatisticalAdapter_Factory INSTANCE = new MonthStatisticalAdapter_Factory();

  @Override
  public MonthStatisticalAdapter get() {
    return provideInstance();
  }

  public static MonthStatisticalAdapter provideInstance() {
    return new MonthStatisticalAdapter();
  }

  public static MonthStatisticalAdapter_Factory create() {
    return INSTANCE;
  }

  public static MonthStatisticalAdapter newMonthStatisticalAdapter() {
    return new MonthStatisticalAdapter();
  }
}
