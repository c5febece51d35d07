/*
 * Supplies SmallStoreNewBuildAdapter instances to Dagger: get, provideInstance and
 * newSmallStoreNewBuildAdapter each create a fresh adapter with an empty list, while create always
 * returns the single shared factory.
 */
package com.solvidor.datang.ui.module.smallstore.adapter;

import dagger.internal.Factory;

public final class SmallStoreNewBuildAdapter_Factory implements Factory<SmallStoreNewBuildAdapter> {
  private static final SmallStoreNewBuildAdapter_Factory INSTANCE = new SmallStoreNewBuildAdapter_Factory();

  @Override
  public SmallStoreNewBuildAdapter get() {
    return provideInstance();
  }

  public static SmallStoreNewBuildAdapter provideInstance() {
    return new SmallStoreNewBuildAdapter();
  }

  public static SmallStoreNewBuildAdapter_Factory create() {
    return INSTANCE;
  }

  public static SmallStoreNewBuildAdapter newSmallStoreNewBuildAdapter() {
    return new SmallStoreNewBuildAdapter();
  }
}
