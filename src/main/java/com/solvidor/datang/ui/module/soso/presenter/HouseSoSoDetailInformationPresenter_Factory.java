/*
 * Dagger Factory for HouseSoSoDetailInformationPresenter. Because the presenter takes no
 * dependencies, one shared factory instance serves every caller.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import dagger.internal.Factory;

public final class HouseSoSoDetailInformationPresenter_Factory implements Factory<HouseSoSoDetailInformationPresenter> {
  /**
   * Holds no state, which is why create() can return this single instance.
   */
  private static final HouseSoSoDetailInformationPresenter_Factory INSTANCE = new HouseSoSoDetailInformationPresenter_Factory();

  @Override
  public HouseSoSoDetailInformationPresenter get() {
    // Nothing is cached here, so each get() returns a new presenter.
    return provideInstance();
  }

  public static HouseSoSoDetailInformationPresenter provideInstance() {
    return new HouseSoSoDetailInformationPresenter();
  }

  public static HouseSoSoDetailInformationPresenter_Factory create() {
    return INSTANCE;
  }

  public static HouseSoSoDetailInformationPresenter newHouseSoSoDetailInformationPresenter() {
    return new HouseSoSoDetailInformationPresenter();
  }
}
