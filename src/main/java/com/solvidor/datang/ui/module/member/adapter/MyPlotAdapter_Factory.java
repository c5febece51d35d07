/*
 * Dagger factory that builds MyPlotAdapter through its no-argument constructor. It has no
 * dependencies, so one shared factory instance serves every request, while get, provideInstance
 * and newMyPlotAdapter each return a new adapter.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class MyPlotAdapter_Factory implements Factory<MyPlotAdapter> {
  private static final MyPlotAdapter_Factory INSTANCE = new MyPlotAdapter_Factory();

  @Override
  public MyPlotAdapter get() {
    return provideInstance();
  }

  public static MyPlotAdapter provideInstance() {
    return new MyPlotAdapter();
  }

  public static MyPlotAdapter_Factory create() {
    return INSTANCE;
  }

  public static MyPlotAdapter newMyPlotAdapter() {
    return new MyPlotAdapter();
  }
}
