/*
 * Creates BuildingPhotoTypesPresenter instances for the dependency graph by holding one Provider
 * per constructor argument. get() delegates to provideInstance, which takes a value from each
 * provider and passes them to the constructor in the same order. create() only wraps providers in
 * a new factory. newBuildingPhotoTypesPresenter builds a presenter from objects already in hand,
 * with no providers.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingPhotoTypesPresenter_Factory implements Factory<BuildingPhotoTypesPresenter> {
  /**
   * The four providers are fixed at construction; each get() call reads all of them again.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public BuildingPhotoTypesPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public BuildingPhotoTypesPresenter get() {
    // Each call builds a new presenter; any sharing comes from how the providers themselves are
    // scoped.
    return provideInstance(
        commonRepositoryProvider,
        houseRepositoryProvider,
        frescoManagerProvider,
        imageManagerProvider);
  }

  /**
   * Static form of get(), so callers holding providers can build a presenter without a factory
   * object.
   */
  public static BuildingPhotoTypesPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider) {
    // Provider values must match the constructor order: common repository, house repository,
    // Fresco manager, image manager.
    return new BuildingPhotoTypesPresenter(
        commonRepositoryProvider.get(),
        houseRepositoryProvider.get(),
        frescoManagerProvider.get(),
        imageManagerProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so no dependency is built until get().
   */
  public static BuildingPhotoTypesPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new BuildingPhotoTypesPresenter_Factory(
        commonRepositoryProvider,
        houseRepositoryProvider,
        frescoManagerProvider,
        imageManagerProvider);
  }

  public static BuildingPhotoTypesPresenter newBuildingPhotoTypesPresenter(
      CommonRepository commonRepository,
      HouseRepository houseRepository,
      FrescoManager frescoManager,
      ImageManager imageManager) {
    return new BuildingPhotoTypesPresenter(
        commonRepository, houseRepository, frescoManager, imageManager);
  }
}
