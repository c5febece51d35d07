/*
 * Dagger factory for HomeCenterButtonAdapter; because the constructor takes nothing, every path
 * creates a new adapter with new.
 */
package com.solvidor.datang.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HomeCenterButtonAdapter_Factory implements Factory<HomeCenterButtonAdapter> {
  /**
   * A single shared instance is returned by create() because the factory keeps no state.
   */
  private static final HomeCenterButtonAdapter_Factory INSTANCE = new HomeCenterButtonAdapter_Factory();

  @Override
  public HomeCenterButtonAdapter get() {
    return provideInstance();
  }

  public static HomeCenterButtonAdapter provideInstance() {
    return new HomeCenterButtonAdapter();
  }

  public static HomeCenterButtonAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Used when the graph builds the adapter inline; each call gives a separate adapter with its own
   * list and click subject.
   */
  public static HomeCenterButtonAdapter newHomeCenterButtonAdapter() {
    return new HomeCenterButtonAdapter();
  }
}
