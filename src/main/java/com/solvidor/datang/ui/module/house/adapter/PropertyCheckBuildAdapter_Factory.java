/*
 * Supplies PropertyCheckBuildAdapter instances for Dagger injection. create always returns the one
 * shared factory, while get, provideInstance and newPropertyCheckBuildAdapter each build a new
 * adapter with its no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class PropertyCheckBuildAdapter_Factory implements Factory<PropertyCheckBuildAdapter> {
  /**
   * The factory holds no state, so one instance is enough.
   */
  private static final PropertyCheckBuildAdapter_Factory INSTANCE =
      new PropertyCheckBuildAdapter_Factory();

  @Override
  public PropertyCheckBuildAdapter get() {
    return provideInstance();
  }

  public static PropertyCheckBuildAdapter provideInstance() {
    return new PropertyCheckBuildAdapter();
  }

  public static PropertyCheckBuildAdapter_Factory create() {
    return INSTANCE;
  }

  public static PropertyCheckBuildAdapter newPropertyCheckBuildAdapter() {
    return new PropertyCheckBuildAdapter();
  }
}
