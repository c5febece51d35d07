/*
 * Creates BuildAlbumPresenter objects for Dagger. With no dependencies there is nothing to hold,
 * so create() always returns the shared INSTANCE. get() and both static builders construct a new
 * presenter on every call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildAlbumPresenter_Factory implements Factory<BuildAlbumPresenter> {
  private static final BuildAlbumPresenter_Factory INSTANCE = new BuildAlbumPresenter_Factory();

  @Override
  public BuildAlbumPresenter get() {
    return provideInstance();
  }

  public static BuildAlbumPresenter provideInstance() {
    return new BuildAlbumPresenter();
  }

  public static BuildAlbumPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildAlbumPresenter newBuildAlbumPresenter() {
    return new BuildAlbumPresenter();
  }
}
