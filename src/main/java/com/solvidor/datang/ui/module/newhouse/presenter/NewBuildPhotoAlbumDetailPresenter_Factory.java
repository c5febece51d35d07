/*
 * Dagger factory that builds NewBuildPhotoAlbumDetailPresenter from a provider of
 * NewHouseRepository. get asks the provider for a repository on each call and constructs a new
 * presenter every time, so this class itself caches nothing. create wraps a provider in a new
 * factory, and the static newNew method builds a presenter directly from a repository that is
 * already resolved.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildPhotoAlbumDetailPresenter_Factory implements Factory<NewBuildPhotoAlbumDetailPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  public NewBuildPhotoAlbumDetailPresenter_Factory(Provider<NewHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewBuildPhotoAlbumDetailPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static NewBuildPhotoAlbumDetailPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider) {
    return new NewBuildPhotoAlbumDetailPresenter(repositoryProvider.get());
  }

  public static NewBuildPhotoAlbumDetailPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider) {
    return new NewBuildPhotoAlbumDetailPresenter_Factory(repositoryProvider);
  }

  public static NewBuildPhotoAlbumDetailPresenter newNewBuildPhotoAlbumDetailPresenter(
      NewHouseRepository repository) {
    return new NewBuildPhotoAlbumDetailPresenter(repository);
  }
}
