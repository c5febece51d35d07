/*
 * Supplies BuildDetailAlbumPresenter objects for Dagger. The presenter needs nothing, so create()
 * hands out one shared factory, while get(), provideInstance and newBuildDetailAlbumPresenter each
 * build a fresh presenter per call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildDetailAlbumPresenter_Factory implements Factory<BuildDetailAlbumPresenter> {
  private static final BuildDetailAlbumPresenter_Factory INSTANCE = new BuildDetailAlbumPresenter_Factory();

  @Override
  public BuildDetailAlbumPresenter get() {
    return provideInstance();
  }

  public static BuildDetailAlbumPresenter provideInstance() {
    return new BuildDetailAlbumPresenter();
  }

  public static BuildDetailAlbumPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuildDetailAlbumPresenter newBuildDetailAlbumPresenter() {
    return new BuildDetailAlbumPresenter();
  }
}
