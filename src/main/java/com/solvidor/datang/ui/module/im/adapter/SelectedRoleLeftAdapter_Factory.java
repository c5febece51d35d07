/*
 * Supplies SelectedRoleLeftAdapter instances for Dagger: create hands out one shared factory,
 * while get, provideInstance and newSelectedRoleLeftAdapter each construct a new adapter, which
 * has no dependencies.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class SelectedRoleLeftAdapter_Factory implements Factory<SelectedRoleLeftAdapter> {
  private static final SelectedRoleLeftAdapter_Factory INSTANCE = new SelectedRoleLeftAdapter_Factory();

  @Override
  public SelectedRoleLeftAdapter get() {
    return provideInstance();
  }

  public static SelectedRoleLeftAdapter provideInstance() {
    return new SelectedRoleLeftAdapter();
  }

  public static SelectedRoleLeftAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectedRoleLeftAdapter newSelectedRoleLeftAdapter() {
    return new SelectedRoleLeftAdapter();
  }
}
