/*
 * Lets Dagger obtain ChooseRegionalismAdapter. create() returns one shared factory whose get()
 * builds a new adapter on each call, and the static methods build one directly.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class ChooseRegionalismAdapter_Factory implements Factory<ChooseRegionalismAdapter> {
  private static final ChooseRegionalismAdapter_Factory INSTANCE = new ChooseRegionalismAdapter_Factory();

  @Override
  public ChooseRegionalismAdapter get() {
    return provideInstance();
  }

  public static ChooseRegionalismAdapter provideInstance() {
    return new ChooseRegionalismAdapter();
  }

  public static ChooseRegionalismAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChooseRegionalismAdapter newChooseRegionalismAdapter() {
    return new ChooseRegionalismAdapter();
  }
}
