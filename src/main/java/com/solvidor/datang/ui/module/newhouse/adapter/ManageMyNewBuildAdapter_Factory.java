/*
 * Dagger Factory for ManageMyNewBuildAdapter. One shared factory, returned by create, hands out a
 * new adapter on each get, because the adapter's constructor takes no arguments.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class ManageMyNewBuildAdapter_Factory implements Factory<ManageMyNewBuildAdapter> {
  private static final ManageMyNewBuildAdapter_Factory INSTANCE = new ManageMyNewBuildAdapter_Factory();

  @Override
  public ManageMyNewBuildAdapter get() {
    return provideInstance();
  }

  public static ManageMyNewBuildAdapter provideInstance() {
    return new ManageMyNewBuildAdapter();
  }

  public static ManageMyNewBuildAdapter_Factory create() {
    return INSTANCE;
  }

  public static ManageMyNewBuildAdapter newManageMyNewBuildAdapter() {
    return new ManageMyNewBuildAdapter();
  }
}
