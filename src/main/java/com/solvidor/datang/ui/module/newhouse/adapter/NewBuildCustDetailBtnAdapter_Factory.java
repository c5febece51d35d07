/*
 * Dagger Factory for NewBuildCustDetailBtnAdapter. create returns one shared factory, and get,
 * provideInstance and newNewBuildCustDetailBtnAdapter each build a new adapter through its empty
 * constructor.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class NewBuildCustDetailBtnAdapter_Factory implements Factory<NewBuildCustDetailBtnAdapter> {
  /**
   * The factory holds no state, so this single instance serves every caller.
   */
  private static final NewBuildCustDetailBtnAdapter_Factory INSTANCE = new NewBuildCustDetailBtnAdapter_Factory();

  @Override
  public NewBuildCustDetailBtnAdapter get() {
    return provideInstance();
  }

  public static NewBuildCustDetailBtnAdapter provideInstance() {
    return new NewBuildCustDetailBtnAdapter();
  }

  public static NewBuildCustDetailBtnAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewBuildCustDetailBtnAdapter newNewBuildCustDetailBtnAdapter() {
    return new NewBuildCustDetailBtnAdapter();
  }
}
