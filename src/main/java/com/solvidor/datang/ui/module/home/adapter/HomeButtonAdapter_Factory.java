/*
 * Dagger factory for HomeButtonAdapter; since the constructor takes no arguments, every path here
 * just calls new.
 */
package com.solvidor.datang.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HomeButtonAdapter_Factory implements Factory<HomeButtonAdapter> {
  /**
   * One shared factory is enough because it holds no state.
   */
  private static final HomeButtonAdapter_Factory INSTANCE = new HomeButtonAdapter_Factory();

  @Override
  public HomeButtonAdapter get() {
    return provideInstance();
  }

  public static HomeButtonAdapter provideInstance() {
    return new HomeButtonAdapter();
  }

  public static HomeButtonAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Alternative entry point used when the graph builds the adapter inline instead of through the
   * factory object.
   */
  public static HomeButtonAdapter newHomeButtonAdapter() {
    return new HomeButtonAdapter();
  }
}
