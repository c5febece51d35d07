/*
 * Lets Dagger obtain IMHelloWordEditAdapter. create() returns one shared factory whose get()
 * builds a new adapter on each call, and the static methods build one directly.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMHelloWordEditAdapter_Factory implements Factory<IMHelloWordEditAdapter> {
  private static final IMHelloWordEditAdapter_Factory INSTANCE = new IMHelloWordEditAdapter_Factory();

  @Override
  public IMHelloWordEditAdapter get() {
    return provideInstance();
  }

  public static IMHelloWordEditAdapter provideInstance() {
    return new IMHelloWordEditAdapter();
  }

  public static IMHelloWordEditAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMHelloWordEditAdapter newIMHelloWordEditAdapter() {
    return new IMHelloWordEditAdapter();
  }
}
