/*
 * A Dagger factory for KeyLogReturnAdapter. create() always returns the single shared factory
 * instance, while get(), provideInstance() and newKeyLogReturnAdapter() each call the no-arg
 * constructor and return a fresh adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class KeyLogReturnAdapter_Factory implements Factory<KeyLogReturnAdapter> {
  private static final KeyLogReturnAdapter_Factory INSTANCE = new KeyLogReturnAdapter_Factory();

  @Override
  public KeyLogReturnAdapter get() {
    return provideInstance();
  }

  public static KeyLogReturnAdapter provideInstance() {
    return new KeyLogReturnAdapter();
  }

  public static KeyLogReturnAdapter_Factory create() {
    return INSTANCE;
  }

  public static KeyLogReturnAdapter newKeyLogReturnAdapter() {
    return new KeyLogReturnAdapter();
  }
}
