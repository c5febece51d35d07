/*
 * Dagger factory for FinancialPayAdapter: the adapter has no dependencies, so get and both static
 * helpers call the no-argument constructor, each call yielding a new adapter, while create returns
 * one shared factory.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class FinancialPayAdapter_Factory implements Factory<FinancialPayAdapter> {
  private static final FinancialPayAdapter_Factory INSTANCE = new FinancialPayAdapter_Factory();

  @Override
  public FinancialPayAdapter get() {
    return provideInstance();
  }

  public static FinancialPayAdapter provideInstance() {
    return new FinancialPayAdapter();
  }

  public static FinancialPayAdapter_Factory create() {
    return INSTANCE;
  }

  public static FinancialPayAdapter newFinancialPayAdapter() {
    return new FinancialPayAdapter();
  }
}
