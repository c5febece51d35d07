/*
 * Dagger factory for NewBuildDetailPricePresenter, which needs no dependencies.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import dagger.internal.Factory;

public final class NewBuildDetailPricePresenter_Factory implements Factory<NewBuildDetailPricePresenter> {
  /**
   * Holds no state, so one shared factory instance serves every create call.
   */
  private static final NewBuildDetailPricePresenter_Factory INSTANCE = new NewBuildDetailPricePresenter_Factory();

  @Override
  public NewBuildDetailPricePresenter get() {
    return provideInstance();
  }

  public static NewBuildDetailPricePresenter provideInstance() {
    return new NewBuildDetailPricePresenter();
  }

  public static NewBuildDetailPricePresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter directly. Each call makes a new instance.
   */
  public static NewBuildDetailPricePresenter newNewBuildDetailPricePresenter() {
    return new NewBuildDetailPricePresenter();
  }
}
