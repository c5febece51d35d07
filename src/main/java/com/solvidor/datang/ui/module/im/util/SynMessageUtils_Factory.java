/*
 * Dagger factory for SynMessageUtils with no dependencies; create() always returns the one shared
 * factory, yet each get() builds a new SynMessageUtils.
 */
package com.solvidor.datang.ui.module.im.util;

import dagger.internal.Factory;

public final class SynMessageUtils_Factory implements Factory<SynMessageUtils> {
  private static final SynMessageUtils_Factory INSTANCE = new SynMessageUtils_Factory();

  @Override
  public SynMessageUtils get() {
    return provideInstance();
  }

  public static SynMessageUtils provideInstance() {
    return new SynMessageUtils();
  }

  public static SynMessageUtils_Factory create() {
    return INSTANCE;
  }

  public static SynMessageUtils newSynMessageUtils() {
    return new SynMessageUtils();
  }
}
