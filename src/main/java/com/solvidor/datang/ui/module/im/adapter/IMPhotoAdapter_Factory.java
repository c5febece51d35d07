/*
 * Supplies IMPhotoAdapter instances to Dagger: create returns one shared factory object, and each
 * get call builds a new adapter through the no-argument constructor.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMPhotoAdapter_Factory implements Factory<IMPhotoAdapter> {
  private static final IMPhotoAdapter_Factory INSTANCE = new IMPhotoAdapter_Factory();

  @Override
  public IMPhotoAdapter get() {
    return provideInstance();
  }

  public static IMPhotoAdapter provideInstance() {
    return new IMPhotoAdapter();
  }

  public static IMPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static IMPhotoAdapter newIMPhotoAdapter() {
    return new IMPhotoAdapter();
  }
}
