/*
 * Supplies BuildPhotoDetailPresenter objects for Dagger. The only dependency, CommonRepository,
 * goes in through the constructor, so there is no members injection step. get() reads the stored
 * provider once per call and builds a new presenter. create() wraps a provider in a new factory,
 * and newBuildPhotoDetailPresenter builds directly from a repository the caller already holds.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildPhotoDetailPresenter_Factory implements Factory<BuildPhotoDetailPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public BuildPhotoDetailPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public BuildPhotoDetailPresenter get() {
    return provideInstance(commonRepositoryProvider);
  }

  public static BuildPhotoDetailPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BuildPhotoDetailPresenter(commonRepositoryProvider.get());
  }

  public static BuildPhotoDetailPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new BuildPhotoDetailPresenter_Factory(commonRepositoryProvider);
  }

  public static BuildPhotoDetailPresenter newBuildPhotoDetailPresenter(
      CommonRepository commonRepository) {
    return new BuildPhotoDetailPresenter(commonRepository);
  }
}
