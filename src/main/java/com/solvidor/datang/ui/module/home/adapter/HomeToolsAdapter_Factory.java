/*
 * Supplies HomeToolsAdapter instances to Dagger. create returns one shared factory, and each get
 * call builds a new adapter.
 */
package com.solvidor.datang.ui.module.home.adapter;

import dagger.internal.Factory;

public final class HomeToolsAdapter_Factory implements Factory<HomeToolsAdapter> {
  private static final HomeToolsAdapter_Factory INSTANCE = new HomeToolsAdapter_Factory();

  @Override
  public HomeToolsAdapter get() {
    return provideInstance();
  }

  public static HomeToolsAdapter provideInstance() {
    return new HomeToolsAdapter();
  }

  public static HomeToolsAdapter_Factory create() {
    return INSTANCE;
  }

  public static HomeToolsAdapter newHomeToolsAdapter() {
    return new HomeToolsAdapter();
  }
}
