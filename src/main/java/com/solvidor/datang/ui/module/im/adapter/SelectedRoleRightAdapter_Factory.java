/*
 * Supplies SelectedRoleRightAdapter instances for Dagger: create returns the one shared factory,
 * and get, provideInstance and newSelectedRoleRightAdapter each call the adapter's no-argument
 * constructor to make a new instance.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class SelectedRoleRightAdapter_Factory implements Factory<SelectedRoleRightAdapter> {
  private static final SelectedRoleRightAdapter_Factory INSTANCE = new SelectedRoleRightAdapter_Factory();

  @Override
  public SelectedRoleRightAdapter get() {
    return provideInstance();
  }

  public static SelectedRoleRightAdapter provideInstance() {
    return new SelectedRoleRightAdapter();
  }

  public static SelectedRoleRightAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectedRoleRightAdapter newSelectedRoleRightAdapter() {
    return new SelectedRoleRightAdapter();
  }
}
