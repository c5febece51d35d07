/*
 * Supplies PropertyHistoryVisitorAdapter instances for Dagger injection. create always returns the
 * single shared factory, while get, provideInstance and newPropertyHistoryVisitorAdapter each
 * construct a new adapter through its no-argument constructor.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class PropertyHistoryVisitorAdapter_Factory
    implements Factory<PropertyHistoryVisitorAdapter> {
  /**
   * The factory keeps no state of its own, so one instance serves every request.
   */
  private static final PropertyHistoryVisitorAdapter_Factory INSTANCE =
      new PropertyHistoryVisitorAdapter_Factory();

  @Override
  public PropertyHistoryVisitorAdapter get() {
    return provideInstance();
  }

  public static PropertyHistoryVisitorAdapter provideInstance() {
    return new PropertyHistoryVisitorAdapter();
  }

  public static PropertyHistoryVisitorAdapter_Factory create() {
    return INSTANCE;
  }

  public static PropertyHistoryVisitorAdapter newPropertyHistoryVisitorAdapter() {
    return new PropertyHistoryVisitorAdapter();
  }
}
