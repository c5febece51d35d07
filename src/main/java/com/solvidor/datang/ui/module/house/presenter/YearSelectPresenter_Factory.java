/*
 * Supplies YearSelectPresenter instances; since the factory holds no state, create hands back one
 * shared INSTANCE, while get, provideInstance and newYearSelectPresenter each construct a new
 * presenter per call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class YearSelectPresenter_Factory implements Factory<YearSelectPresenter> {
  private static final YearSelectPresenter_Factory INSTANCE = new YearSelectPresenter_Factory();

  @Override
  public YearSelectPresenter get() {
    return provideInstance();
  }

  public static YearSelectPresenter provideInstance() {
    return new YearSelectPresenter();
  }

  public static YearSelectPresenter_Factory create() {
    return INSTANCE;
  }

  public static YearSelectPresenter newYearSelectPresenter() {
    return new YearSelectPresenter();
  }
}
