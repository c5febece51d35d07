/*
 * A Dagger factory that builds KeyLogAdapter through its no-arg constructor. get() and both static
 * builders return a new adapter on each call, while create() always hands out the one shared
 * factory.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class KeyLogAdapter_Factory implements Factory<KeyLogAdapter> {
  private static final KeyLogAdapter_Factory INSTANCE = new KeyLogAdapter_Factory();

  @Override
  public KeyLogAdapter get() {
    return provideInstance();
  }

  public static KeyLogAdapter provideInstance() {
    return new KeyLogAdapter();
  }

  public static KeyLogAdapter_Factory create() {
    return INSTANCE;
  }

  public static KeyLogAdapter newKeyLogAdapter() {
    return new KeyLogAdapter();
  }
}
