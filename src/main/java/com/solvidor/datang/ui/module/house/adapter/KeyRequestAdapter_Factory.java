/*
 * A Dagger factory for KeyRequestAdapter. create() returns one shared factory, while get() and
 * both static methods construct a new adapter through the no-arg constructor on each call.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class KeyRequestAdapter_Factory implements Factory<KeyRequestAdapter> {
  private static final KeyRequestAdapter_Factory INSTANCE = new KeyRequestAdapter_Factory();

  @Override
  public KeyRequestAdapter get() {
    return provideInstance();
  }

  public static KeyRequestAdapter provideInstance() {
    return new KeyRequestAdapter();
  }

  public static KeyRequestAdapter_Factory create() {
    return INSTANCE;
  }

  public static KeyRequestAdapter newKeyRequestAdapter() {
    return new KeyRequestAdapter();
  }
}
