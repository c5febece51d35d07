/*
 * Has no dependencies, so create returns one shared factory instance. get, provideInstance and
 * newTakeVrPhotoPrensenter each construct a new presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

public final class TakeVrPhotoPrensenter_Factory implements Factory<TakeVrPhotoPrensenter> {
  private static final TakeVrPhotoPrensenter_Factory INSTANCE = new TakeVrPhotoPrensenter_Factory();

  @Override
  public TakeVrPhotoPrensenter get() {
    return provideInstance();
  }

  public static TakeVrPhotoPrensenter provideInstance() {
    return new TakeVrPhotoPrensenter();
  }

  public static TakeVrPhotoPrensenter_Factory create() {
    return INSTANCE;
  }

  public static TakeVrPhotoPrensenter newTakeVrPhotoPrensenter() {
    return new TakeVrPhotoPrensenter();
  }
}
