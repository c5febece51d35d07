/*
 * Supplies PlatformCoreInfoAdapter instances for Dagger injection. create hands out one shared
 * factory, while get, provideInstance and newPlatformCoreInfoAdapter each return a new adapter
 * made with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class PlatformCoreInfoAdapter_Factory implements Factory<PlatformCoreInfoAdapter> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final PlatformCoreInfoAdapter_Factory INSTANCE =
      new PlatformCoreInfoAdapter_Factory();

  @Override
  public PlatformCoreInfoAdapter get() {
    return provideInstance();
  }

  public static PlatformCoreInfoAdapter provideInstance() {
    return new PlatformCoreInfoAdapter();
  }

  public static PlatformCoreInfoAdapter_Factory create() {
    return INSTANCE;
  }

  public static PlatformCoreInfoAdapter newPlatformCoreInfoAdapter() {
    return new PlatformCoreInfoAdapter();
  }
}
