/*
 * Supplies SettingPropertyManagerAdapter instances to Dagger. The adapter has no dependencies, so
 * create returns one shared factory, and both get() and newSettingPropertyManagerAdapter construct
 * a new adapter on every call.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class SettingPropertyManagerAdapter_Factory
    implements Factory<SettingPropertyManagerAdapter> {
  private static final SettingPropertyManagerAdapter_Factory INSTANCE =
      new SettingPropertyManagerAdapter_Factory();

  @Override
  public SettingPropertyManagerAdapter get() {
    return provideInstance();
  }

  public static SettingPropertyManagerAdapter provideInstance() {
    return new SettingPropertyManagerAdapter();
  }

  public static SettingPropertyManagerAdapter_Factory create() {
    return INSTANCE;
  }

  public static SettingPropertyManagerAdapter newSettingPropertyManagerAdapter() {
    return new SettingPropertyManagerAdapter();
  }
}
