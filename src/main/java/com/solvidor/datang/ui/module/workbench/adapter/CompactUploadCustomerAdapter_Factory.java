/*
 * Dagger factory for CompactUploadCustomerAdapter; each get() or provideInstance() call builds a
 * new adapter through its no-argument constructor.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CompactUploadCustomerAdapter_Factory implements Factory<CompactUploadCustomerAdapter> {
  /**
   * The factory holds no state, so create() always hands out this one instance.
   */
  private static final CompactUploadCustomerAdapter_Factory INSTANCE = new CompactUploadCustomerAdapter_Factory();

  @Override
  public CompactUploadCustomerAdapter get() {
    return provideInstance();
  }

  public static CompactUploadCustomerAdapter provideInstance() {
    return new CompactUploadCustomerAdapter();
  }

  public static CompactUploadCustomerAdapter_Factory create() {
    return INSTANCE;
  }

  public static CompactUploadCustomerAdapter newCompactUploadCustomerAdapter() {
    return new CompactUploadCustomerAdapter();
  }
}
