/*
 * Supplies NewBuildCustTrackAdapter instances to Dagger through the adapter's no-argument
 * constructor. create returns one shared factory that holds no state. get, provideInstance and
 * newNewBuildCustTrackAdapter each build a new adapter.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class NewBuildCustTrackAdapter_Factory implements Factory<NewBuildCustTrackAdapter> {
  private static final NewBuildCustTrackAdapter_Factory INSTANCE = new NewBuildCustTrackAdapter_Factory();

  @Override
  public NewBuildCustTrackAdapter get() {
    return provideInstance();
  }

  public static NewBuildCustTrackAdapter provideInstance() {
    return new NewBuildCustTrackAdapter();
  }

  public static NewBuildCustTrackAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewBuildCustTrackAdapter newNewBuildCustTrackAdapter() {
    return new NewBuildCustTrackAdapter();
  }
}
