/*
 * Builds WebPosterSharePresenter instances for dependency injection. Each get call creates a new
 * presenter. It passes four provider values to the constructor and then sets the two field
 * dependencies through the members injector. The providers are stored once at construction and
 * queried on every build.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating WebPosterSharePresenter objects.
 */
public final class WebPosterSharePresenter_Factory implements Factory<WebPosterSharePresenter> {
  /**
   * One provider per dependency; the last two supply the presenter's injected fields, not its
   * constructor arguments.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public WebPosterSharePresenter_Factory(
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  @Override
  public WebPosterSharePresenter get() {
    // No instance is cached, so every call yields a new presenter with new values from each
    // provider.
    return provideInstance(
        imageManagerProvider,
        prefManagerProvider,
        houseRepositoryProvider,
        imSendMessageUtilProvider,
        mFileManagerProvider,
        mWeChatPromotionRepositoryProvider);
  }

  public static WebPosterSharePresenter provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    // The constructor runs first; mFileManager and mWeChatPromotionRepository stay null until the
    // two injector calls below.
    WebPosterSharePresenter instance =
        new WebPosterSharePresenter(
            imageManagerProvider.get(),
            prefManagerProvider.get(),
            houseRepositoryProvider.get(),
            imSendMessageUtilProvider.get());
    WebPosterSharePresenter_MembersInjector.injectMFileManager(
        instance, mFileManagerProvider.get());
    WebPosterSharePresenter_MembersInjector.injectMWeChatPromotionRepository(
        instance, mWeChatPromotionRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static WebPosterSharePresenter_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new WebPosterSharePresenter_Factory(
        imageManagerProvider,
        prefManagerProvider,
        houseRepositoryProvider,
        imSendMessageUtilProvider,
        mFileManagerProvider,
        mWeChatPromotionRepositoryProvider);
  }

  /**
   * Calls only the constructor. The caller must still set mFileManager and
   * mWeChatPromotionRepository before saveBitmap or addCountOption is used.
   */
  public static WebPosterSharePresenter newWebPosterSharePresenter(
      ImageManager imageManager,
      PrefManager prefManager,
      HouseRepository houseRepository,
      IMSendMessageUtil imSendMessageUtil) {
    return new WebPosterSharePresenter(
        imageManager, prefManager, houseRepository, imSendMessageUtil);
  }
}
