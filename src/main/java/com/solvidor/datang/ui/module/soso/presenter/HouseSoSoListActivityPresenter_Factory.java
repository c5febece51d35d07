/*
 * Dagger factory for the activity presenter. The presenter's constructor takes no dependencies, so
 * the factory is a stateless singleton handed out by create.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import dagger.internal.Factory;

public final class HouseSoSoListActivityPresenter_Factory implements Factory<HouseSoSoListActivityPresenter> {
  private static final HouseSoSoListActivityPresenter_Factory INSTANCE =
      new HouseSoSoListActivityPresenter_Factory();

  @Override
  public HouseSoSoListActivityPresenter get() {
    return provideInstance();
  }

  /**
   * No caching is done here, so every get call yields a distinct presenter.
   */
  public static HouseSoSoListActivityPresenter provideInstance() {
    return new HouseSoSoListActivityPresenter();
  }

  public static HouseSoSoListActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static HouseSoSoListActivityPresenter newHouseSoSoListActivityPresenter() {
    return new HouseSoSoListActivityPresenter();
  }
}
