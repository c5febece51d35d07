/*
 * Supplies CalculationResultAdapter instances for dependency injection, and every provideInstance,
 * get or newCalculationResultAdapter call constructs a fresh adapter.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class CalculationResultAdapter_Factory implements Factory<CalculationResultAdapter> {
  /**
   * It holds no state, so create hands out this single shared factory.
   */
  private static final CalculationResultAdapter_Factory INSTANCE = new CalculationResultAdapter_Factory();

  @Override
  public CalculationResultAdapter get() {
    return provideInstance();
  }

  public static CalculationResultAdapter provideInstance() {
    return new CalculationResultAdapter();
  }

  public static CalculationResultAdapter_Factory create() {
    return INSTANCE;
  }

  public static CalculationResultAdapter newCalculationResultAdapter() {
    return new CalculationResultAdapter();
  }
}
