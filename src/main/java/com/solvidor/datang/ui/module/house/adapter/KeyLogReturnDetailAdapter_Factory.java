/*
 * A Dagger factory for KeyLogReturnDetailAdapter. Only one factory object exists, and create()
 * returns it. Each of get(), provideInstance() and newKeyLogReturnDetailAdapter() builds a new
 * adapter with the no-arg constructor, so the factory itself caches nothing.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class KeyLogReturnDetailAdapter_Factory implements Factory<KeyLogReturnDetailAdapter> {
  private static final KeyLogReturnDetailAdapter_Factory INSTANCE = new KeyLogReturnDetailAdapter_Factory();

  @Override
  public KeyLogReturnDetailAdapter get() {
    return provideInstance();
  }

  public static KeyLogReturnDetailAdapter provideInstance() {
    return new KeyLogReturnDetailAdapter();
  }

  public static KeyLogReturnDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static KeyLogReturnDetailAdapter newKeyLogReturnDetailAdapter() {
    return new KeyLogReturnDetailAdapter();
  }
}
