/*
 * Supplies HouseDescribePresenter, which needs no dependencies. create returns one shared factory
 * held in a nested holder class, while get, provideInstance and newHouseDescribePresenter each
 * build a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class HouseDescribePresenter_Factory implements Factory<HouseDescribePresenter> {
  @Override
  public HouseDescribePresenter get() {
    return provideInstance();
  }

  public static HouseDescribePresenter provideInstance() {
    return new HouseDescribePresenter();
  }

  public static HouseDescribePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseDescribePresenter newHouseDescribePresenter() {
    return new HouseDescribePresenter();
  }

  /**
   * Class initialisation runs once on first use, so every create call returns this same factory
   * object.
   */
  private static final class InstanceHolder {
    private static final HouseDescribePresenter_Factory INSTANCE = new HouseDescribePresenter_Factory();
  }
}
