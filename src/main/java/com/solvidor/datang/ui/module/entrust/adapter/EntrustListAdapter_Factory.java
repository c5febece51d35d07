/*
 * Dagger factory for EntrustListAdapter, which needs no dependencies. create returns one static
 * factory instance, and get, provideInstance and newEntrustListAdapter each build a separate
 * adapter per call.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import dagger.internal.Factory;

public final class EntrustListAdapter_Factory implements Factory<EntrustListAdapter> {
  private static final EntrustListAdapter_Factory INSTANCE = new EntrustListAdapter_Factory();

  @Override
  public EntrustListAdapter get() {
    return provideInstance();
  }

  public static EntrustListAdapter provideInstance() {
    return new EntrustListAdapter();
  }

  public static EntrustListAdapter_Factory create() {
    return INSTANCE;
  }

  public static EntrustListAdapter newEntrustListAdapter() {
    return new EntrustListAdapter();
  }
}
