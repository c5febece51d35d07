/*
 * Dagger factory for BasePayPresenter: the presenter needs no dependencies, so one shared factory
 * instance serves all callers, and each get() builds a new presenter.
 */
package com.solvidor.datang.frame;

import dagger.internal.Factory;

public final class BasePayPresenter_Factory implements Factory<BasePayPresenter> {
  private static final BasePayPresenter_Factory INSTANCE = new BasePayPresenter_Factory();

  @Override
  public BasePayPresenter get() {
    return provideInstance();
  }

  public static BasePayPresenter provideInstance() {
    return new BasePayPresenter();
  }

  public static BasePayPresenter_Factory create() {
    return INSTANCE;
  }

  public static BasePayPresenter newBasePayPresenter() {
    return new BasePayPresenter();
  }
}
