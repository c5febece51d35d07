/*
 * Dagger factory that builds a new AitManager on every get() through its no-argument constructor.
 */
package com.solvidor.datang.ui.module.im.session;

import dagger.internal.Factory;

public final class AitManager_Factory implements Factory<AitManager> {
  /**
   * One shared instance is enough because the factory holds no state, and create() always returns
   * it.
   */
  private static final AitManager_Factory INSTANCE = new AitManager_Factory();

  @Override
  public AitManager get() {
    return provideInstance();
  }

  public static AitManager provideInstance() {
    return new AitManager();
  }

  public static AitManager_Factory create() {
    return INSTANCE;
  }

  public static AitManager newAitManager() {
    return new AitManager();
  }
}
