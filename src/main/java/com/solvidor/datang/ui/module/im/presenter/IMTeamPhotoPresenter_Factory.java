/*
 * Supplies IMTeamPhotoPresenter instances for dagger. The presenter has no dependencies, so
 * create() always returns one shared stateless factory, while get(), provideInstance() and
 * newIMTeamPhotoPresenter() each construct a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class IMTeamPhotoPresenter_Factory implements Factory<IMTeamPhotoPresenter> {
  private static final IMTeamPhotoPresenter_Factory INSTANCE = new IMTeamPhotoPresenter_Factory();

  @Override
  public IMTeamPhotoPresenter get() {
    return provideInstance();
  }

  public static IMTeamPhotoPresenter provideInstance() {
    return new IMTeamPhotoPresenter();
  }

  public static IMTeamPhotoPresenter_Factory create() {
    return INSTANCE;
  }

  public static IMTeamPhotoPresenter newIMTeamPhotoPresenter() {
    return new IMTeamPhotoPresenter();
  }
}
