/*
 * Supplies SmallStoreListAdapter instances to Dagger: get, provideInstance and
 * newSmallStoreListAdapter each build a new adapter through its no-argument constructor, while
 * create always returns the one shared factory.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class SmallStoreListAdapter_Factory implements Factory<SmallStoreListAdapter> {
  private static final SmallStoreListAdapter_Factory INSTANCE = new SmallStoreListAdapter_Factory();

  @Override
  public SmallStoreListAdapter get() {
    return provideInstance();
  }

  public static SmallStoreListAdapter provideInstance() {
    return new SmallStoreListAdapter();
  }

  public static SmallStoreListAdapter_Factory create() {
    return INSTANCE;
  }

  public static SmallStoreListAdapter newSmallStoreListAdapter() {
    return new SmallStoreListAdapter();
  }
}
