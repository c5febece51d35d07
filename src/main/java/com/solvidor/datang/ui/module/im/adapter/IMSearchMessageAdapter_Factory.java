/*
 * Supplies IMSearchMessageAdapter instances for dependency injection. The factory itself is one
 * shared instance, but each get or newIMSearchMessageAdapter call builds a new adapter, which
 * needs no dependencies.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMSearchMessageAdapter_Factory implements Factory<IMSearchMessageAdapter> {
  private static final IMSearchMessageAdapter_Factory INSTANCE = new IMSearchMessageAdapter_Factory();

  @Override
  public IMSearchMessageAdapter get() {
    return provideInstance();
  }

  public static IMSearchMessageAdapter provideInstance() {
    return new IMSearchMessageAdapter();
  }

  public static IMSearchMessageAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMSearchMessageAdapter newIMSearchMessageAdapter() {
    return new IMSearchMessageAdapter();
  }
}
