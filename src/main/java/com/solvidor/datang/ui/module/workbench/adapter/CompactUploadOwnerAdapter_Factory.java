/*
 * Dagger factory that builds a new CompactUploadOwnerAdapter through its no-argument constructor
 * on every call. The factory holds no state, so create hands out one shared instance.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CompactUploadOwnerAdapter_Factory implements Factory<CompactUploadOwnerAdapter> {
  private static final CompactUploadOwnerAdapter_Factory INSTANCE = new CompactUploadOwnerAdapter_Factory();

  @Override
  public CompactUploadOwnerAdapter get() {
    return provideInstance();
  }

  public static CompactUploadOwnerAdapter provideInstance() {
    return new CompactUploadOwnerAdapter();
  }

  public static CompactUploadOwnerAdapter_Factory create() {
    return INSTANCE;
  }

  public static CompactUploadOwnerAdapter newCompactUploadOwnerAdapter() {
    return new CompactUploadOwnerAdapter();
  }
}
