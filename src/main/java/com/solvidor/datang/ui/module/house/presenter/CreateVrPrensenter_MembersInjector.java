/*
 * Fills the dependency fields of a CreateVrPrensenter after it has been constructed, following
 * Dagger's MembersInjector contract. Five providers are held, and injectMembers takes one value
 * from each and writes it into the presenter through the static inject methods. The common
 * repository provider feeds two fields, commonRepository and mCommonRepository. The static methods
 * can also be called one at a time by code that builds the presenter itself.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateVrPrensenter_MembersInjector implements MembersInjector<CreateVrPrensenter> {
  /**
   * Feeds both commonRepository and mCommonRepository, and injectMembers calls get() separately
   * for each field.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PanoramaRepository> newPanoramaRepositoryProvider;

  public CreateVrPrensenter_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PanoramaRepository> newPanoramaRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.newPanoramaRepositoryProvider = newPanoramaRepositoryProvider;
  }

  public static MembersInjector<CreateVrPrensenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PanoramaRepository> newPanoramaRepositoryProvider) {
    return new CreateVrPrensenter_MembersInjector(
        commonRepositoryProvider,
        prefManagerProvider,
        fileManagerProvider,
        mHouseRepositoryProvider,
        newPanoramaRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateVrPrensenter instance) {
    // Each provider's get() runs here at injection time, not in the constructor, so every provider
    // must be able to deliver by then. The writes run in a fixed order: commonRepository,
    // prefManager, fileManager, mHouseRepository, mCommonRepository, then newPanoramaRepository.
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCommonRepository(instance, commonRepositoryProvider.get());
    injectNewPanoramaRepository(instance, newPanoramaRepositoryProvider.get());
  }

  /**
   * The static inject methods assign the presenter's fields directly with no null check, so
   * whatever value is passed in is stored as is.
   */
  public static void injectCommonRepository(
      CreateVrPrensenter instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectPrefManager(CreateVrPrensenter instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectFileManager(CreateVrPrensenter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectMHouseRepository(
      CreateVrPrensenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCommonRepository(
      CreateVrPrensenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectNewPanoramaRepository(
      CreateVrPrensenter instance, PanoramaRepository newPanoramaRepository) {
    instance.newPanoramaRepository = newPanoramaRepository;
  }
}
