/*
 * Builds FileUploadPhotoAdapter instances for Dagger. get and both static builders create a new
 * adapter through the no-argument constructor, while create returns one shared factory instance.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import dagger.internal.Factory;

public final class FileUploadPhotoAdapter_Factory implements Factory<FileUploadPhotoAdapter> {
  private static final FileUploadPhotoAdapter_Factory INSTANCE = new FileUploadPhotoAdapter_Factory();

  @Override
  public FileUploadPhotoAdapter get() {
    return provideInstance();
  }

  public static FileUploadPhotoAdapter provideInstance() {
    return new FileUploadPhotoAdapter();
  }

  public static FileUploadPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static FileUploadPhotoAdapter newFileUploadPhotoAdapter() {
    return new FileUploadPhotoAdapter();
  }
}
