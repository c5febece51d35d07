/*
 * Dagger factory for NewBuildPhotoAlbumPresenter: get pulls a NewHouseRepository from the stored
 * provider on each call and returns a new presenter, so no instance is reused here. create makes a
 * new factory around a provider, and the static newNew method skips the provider when the
 * repository is already at hand.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildPhotoAlbumPresenter_Factory implements Factory<NewBuildPhotoAlbumPresenter> {
  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  public NewBuildPhotoAlbumPresenter_Factory(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
  }

  @Override
  public NewBuildPhotoAlbumPresenter get() {
    return provideInstance(newHouseRepositoryProvider);
  }

  public static NewBuildPhotoAlbumPresenter provideInstance(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new NewBuildPhotoAlbumPresenter(newHouseRepositoryProvider.get());
  }

  public static NewBuildPhotoAlbumPresenter_Factory create(
      Provider<NewHouseRepository> newHouseRepositoryProvider) {
    return new NewBuildPhotoAlbumPresenter_Factory(newHouseRepositoryProvider);
  }

  public static NewBuildPhotoAlbumPresenter newNewBuildPhotoAlbumPresenter(
      NewHouseRepository newHouseRepository) {
    return new NewBuildPhotoAlbumPresenter(newHouseRepository);
  }
}
