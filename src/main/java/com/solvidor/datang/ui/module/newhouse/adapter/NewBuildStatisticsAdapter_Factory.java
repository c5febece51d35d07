/*
 * Supplies NewBuildStatisticsAdapter instances for dependency injection. create returns a single
 * shared factory, and get, provideInstance and newNewBuildStatisticsAdapter each return a new
 * adapter from the no-argument constructor.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class NewBuildStatisticsAdapter_Factory implements Factory<NewBuildStatisticsAdapter> {
  private static final NewBuildStatisticsAdapter_Factory INSTANCE = new NewBuildStatisticsAdapter_Factory();

  @Override
  public NewBuildStatisticsAdapter get() {
    return provideInstance();
  }

  public static NewBuildStatisticsAdapter provideInstance() {
    return new NewBuildStatisticsAdapter();
  }

  public static NewBuildStatisticsAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewBuildStatisticsAdapter newNewBuildStatisticsAdapter() {
    return new NewBuildStatisticsAdapter();
  }
}
