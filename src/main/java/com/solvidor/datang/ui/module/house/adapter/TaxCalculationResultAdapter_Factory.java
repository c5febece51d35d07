/*
 * Dagger factory for TaxCalculationResultAdapter. get and both static builders return a fresh
 * adapter, while create always returns the same stateless factory instance.
 */
package com.solvidor.datang.ui.module.house.adapter;

import dagger.internal.Factory;

public final class TaxCalculationResultAdapter_Factory implements Factory<TaxCalculationResultAdapter> {
  private static final TaxCalculationResultAdapter_Factory INSTANCE = new TaxCalculationResultAdapter_Factory();

  @Override
  public TaxCalculationResultAdapter get() {
    return provideInstance();
  }

  public static TaxCalculationResultAdapter provideInstance() {
    return new TaxCalculationResultAdapter();
  }

  /**
   * Returns the shared instance; no per-call allocation is needed because the factory has no
   * fields to configure.
   */
  public static TaxCalculationResultAdapter_Factory create() {
    return INSTANCE;
  }

  public static TaxCalculationResultAdapter newTaxCalculationResultAdapter() {
    return new TaxCalculationResultAdapter();
  }
}
