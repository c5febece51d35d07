/*
 * Dagger factory for the upload photo adapter: get, provideInstance and
 * newCompactFileUploadPhotoAdapter each construct a fresh adapter, and create returns one shared
 * factory instance. Per activity scoping is applied by the component, not here.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CompactFileUploadPhotoAdapter_Factory implements Factory<CompactFileUploadPhotoAdapter> {
  private static final CompactFileUploadPhotoAdapter_Factory INSTANCE = new CompactFileUploadPhotoAdapter_Factory();

  @Override
  public CompactFileUploadPhotoAdapter get() {
    return provideInstance();
  }

  public static CompactFileUploadPhotoAdapter provideInstance() {
    return new CompactFileUploadPhotoAdapter();
  }

  public static CompactFileUploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static CompactFileUploadPhotoAdapter newCompactFileUploadPhotoAdapter() {
    return new CompactFileUploadPhotoAdapter();
  }
}
