/*
 * Builds a PanoramaPresenter for Dagger from eight providers. Six of the objects go to the
 * constructor, and then the preference manager and the VR device helper are set on the finished
 * instance through the two members injectors. get() hands its stored providers to provideInstance,
 * create() wraps providers in a new factory, and newPanoramaPresenter runs only the constructor
 * step.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanoramaPresenter_Factory implements Factory<PanoramaPresenter> {
  /**
   * Each provider is only stored here and is read when get() runs, and provideInstance always
   * calls new, so every get() call builds a separate presenter and asks each provider again.
   */
  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<VrDeviceUtils> vrDeviceUtilsProvider;

  public PanoramaPresenter_Factory(
      Provider<ScanManager> scanManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<VrDeviceUtils> vrDeviceUtilsProvider) {
    this.scanManagerProvider = scanManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.vrDeviceUtilsProvider = vrDeviceUtilsProvider;
  }

  @Override
  public PanoramaPresenter get() {
    return provideInstance(scanManagerProvider, fileManagerProvider, panoramaRepositoryProvider, commonRepositoryProvider, mHouseRepositoryProvider, mImageManagerProvider, prefManagerProvider, vrDeviceUtilsProvider);
  }

  /**
   * The constructor runs first and member injection runs after, because the injectors write fields
   * on an object that must already exist. prefManagerProvider.get() is called once per write, so
   * an unscoped provider can hand out two separate PrefManager objects. The base-class write
   * happens first and this class's write comes last.
   */
  public static PanoramaPresenter provideInstance(
      Provider<ScanManager> scanManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<VrDeviceUtils> vrDeviceUtilsProvider) {
    // Only six of the eight providers are read here; prefManager and vrDeviceUtils have no
    // constructor parameters and are filled in by the three calls that follow.
    PanoramaPresenter instance = new PanoramaPresenter(scanManagerProvider.get(), fileManagerProvider.get(), panoramaRepositoryProvider.get(), commonRepositoryProvider.get(), mHouseRepositoryProvider.get(), mImageManagerProvider.get());
    PanoramaRecordPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    PanoramaPresenter_MembersInjector.injectVrDeviceUtils(instance, vrDeviceUtilsProvider.get());
    PanoramaPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers unread, so nothing is built until get() is called on the returned factory.
   */
  public static PanoramaPresenter_Factory create(
      Provider<ScanManager> scanManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<VrDeviceUtils> vrDeviceUtilsProvider) {
    return new PanoramaPresenter_Factory(scanManagerProvider, fileManagerProvider, panoramaRepositoryProvider, commonRepositoryProvider, mHouseRepositoryProvider, mImageManagerProvider, prefManagerProvider, vrDeviceUtilsProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter has neither prefManager nor
   * vrDeviceUtils set, and a caller must run the members injector before those fields are read.
   */
  public static PanoramaPresenter newPanoramaPresenter(ScanManager scanManager,
      FileManager fileManager, PanoramaRepository panoramaRepository,
      CommonRepository commonRepository, HouseRepository mHouseRepository,
      ImageManager mImageManager) {
    return new PanoramaPresenter(scanManager, fileManager, panoramaRepository, commonRepository, mHouseRepository, mImageManager);
  }
}
