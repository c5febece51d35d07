/*
 * Supplies NewBuildCustListAdapter instances for dependency injection through one shared factory
 * object; get and the two static builder methods each call the no-argument constructor.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import dagger.internal.Factory;

public final class NewBuildCustListAdapter_Factory implements Factory<NewBuildCustListAdapter> {
  private static final NewBuildCustListAdapter_Factory INSTANCE = new NewBuildCustListAdapter_Factory();

  @Override
  public NewBuildCustListAdapter get() {
    return provideInstance();
  }

  public static NewBuildCustListAdapter provideInstance() {
    return new NewBuildCustListAdapter();
  }

  public static NewBuildCustListAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewBuildCustListAdapter newNewBuildCustListAdapter() {
    return new NewBuildCustListAdapter();
  }
}
