/*
 * Dagger factory for the photo viewer presenter. The presenter has no dependencies, so one shared
 * factory instance serves every request, and each get call builds a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMPhotoViewPagerPresenter_Factory implements Factory<IMPhotoViewPagerPresenter> {
  private static final IMPhotoViewPagerPresenter_Factory INSTANCE = new IMPhotoViewPagerPresenter_Factory();

  @Override
  public IMPhotoViewPagerPresenter get() {
    return provideInstance();
  }

  public static IMPhotoViewPagerPresenter provideInstance() {
    return new IMPhotoViewPagerPresenter();
  }

  public static IMPhotoViewPagerPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a presenter directly, the same way provideInstance does.
   */
  public static IMPhotoViewPagerPresenter newIMPhotoViewPagerPresenter() {
    return new IMPhotoViewPagerPresenter();
  }
}
