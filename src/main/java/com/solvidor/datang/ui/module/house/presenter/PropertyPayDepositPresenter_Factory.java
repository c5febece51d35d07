/*
 * Supplies PropertyPayDepositPresenter instances for Dagger. The presenter needs no dependencies,
 * so the factory itself holds no state and one shared factory serves every caller, while each
 * get() still returns a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class PropertyPayDepositPresenter_Factory implements Factory<PropertyPayDepositPresenter> {
  /**
   * Safe to share because the factory has no fields that change.
   */
  private static final PropertyPayDepositPresenter_Factory INSTANCE = new PropertyPayDepositPresenter_Factory();

  @Override
  public PropertyPayDepositPresenter get() {
    return provideInstance();
  }

  public static PropertyPayDepositPresenter provideInstance() {
    return new PropertyPayDepositPresenter();
  }

  /**
   * Returns the same shared instance every time instead of allocating a new factory.
   */
  public static PropertyPayDepositPresenter_Factory create() {
    return INSTANCE;
  }

  public static PropertyPayDepositPresenter newPropertyPayDepositPresenter() {
    return new PropertyPayDepositPresenter();
  }
}
