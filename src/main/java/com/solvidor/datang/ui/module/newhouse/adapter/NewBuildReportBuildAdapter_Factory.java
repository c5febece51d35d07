/*
 * Supplies NewBuildReportBuildAdapter instances for dependency injection. create returns one
 * shared factory, while get, provideInstance and newNewBuildReportBuildAdapter each build a new
 * adapter through its no-argument constructor.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class NewBuildReportBuildAdapter_Factory implements Factory<NewBuildReportBuildAdapter> {
  private static final NewBuildReportBuildAdapter_Factory INSTANCE = new NewBuildReportBuildAdapter_Factory();

  @Override
  public NewBuildReportBuildAdapter get() {
    return provideInstance();
  }

  public static NewBuildReportBuildAdapter provideInstance() {
    return new NewBuildReportBuildAdapter();
  }

  public static NewBuildReportBuildAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewBuildReportBuildAdapter newNewBuildReportBuildAdapter() {
    return new NewBuildReportBuildAdapter();
  }
}
