/*
 * Supplies WarrantListActivityPresenter objects to Dagger. The presenter needs no dependencies, so
 * a single shared factory serves every request.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class WarrantListActivityPresenter_Factory implements Factory<WarrantListActivityPresenter> {
  /**
   * The factory holds no state, so create always returns this one object, while get still builds a
   * new presenter on each call.
   */
  private static final WarrantListActivityPresenter_Factory INSTANCE = new WarrantListActivityPresenter_Factory();

  @Override 
  public WarrantListActivityPresenter get() {
    return provideInstance();
  }

  public static WarrantListActivityPresenter provideInstance() {
    return new WarrantListActivityPresenter();
  }

  public static WarrantListActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static WarrantListActivityPresenter newWarrantListActivityPresenter() {
    return new WarrantListActivityPresenter();
  }
}
