/*
 * Supplies CompactUploadOtherAdapter instances for dependency injection: get, provideInstance and
 * newCompactUploadOtherAdapter each build a new adapter, while create always returns the one
 * shared factory INSTANCE.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CompactUploadOtherAdapter_Factory implements Factory<CompactUploadOtherAdapter> {
  private static final CompactUploadOtherAdapter_Factory INSTANCE = new CompactUploadOtherAdapter_Factory();

  @Override
  public CompactUploadOtherAdapter get() {
    return provideInstance();
  }

  public static CompactUploadOtherAdapter provideInstance() {
    return new CompactUploadOtherAdapter();
  }

  public static CompactUploadOtherAdapter_Factory create() {
    return INSTANCE;
  }

  public static CompactUploadOtherAdapter newCompactUploadOtherAdapter() {
    return new CompactUploadOtherAdapter();
  }
}
