/*
 * Builds VideoEditPresenter instances from six javax.inject Providers. Five values go through the
 * presenter's constructor. The sixth, a CompanyParameterUtils, is written afterwards through the
 * static setter of VideoEditPresenter_MembersInjector, because a field can only be set once the
 * object exists. Both get and provideInstance pull a fresh value from every Provider on each call
 * and return a new presenter each time.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.utils.AudioRecordHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditPresenter_Factory implements Factory<VideoEditPresenter> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<AudioRecordHelper> audioRecordHelperProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public VideoEditPresenter_Factory(Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AudioRecordHelper> audioRecordHelperProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.audioRecordHelperProvider = audioRecordHelperProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Delegates to provideInstance, so the instance-based and static paths build the presenter the
   * same way.
   */
  @Override
  public VideoEditPresenter get() {
    return provideInstance(fileManagerProvider, imageManagerProvider, audioRecordHelperProvider, lookVideoRepositoryProvider, gsonProvider, mCompanyParameterUtilsProvider);
  }

  public static VideoEditPresenter provideInstance(Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AudioRecordHelper> audioRecordHelperProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Provider values are fetched in argument order, file manager first and company parameters
    // last; if a Provider throws, construction stops and no presenter is returned.
    VideoEditPresenter instance = new VideoEditPresenter(fileManagerProvider.get(), imageManagerProvider.get(), audioRecordHelperProvider.get(), lookVideoRepositoryProvider.get(), gsonProvider.get());
    VideoEditPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; the Providers are only stored, not read, so nothing is built until
   * get is called.
   */
  public static VideoEditPresenter_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AudioRecordHelper> audioRecordHelperProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new VideoEditPresenter_Factory(fileManagerProvider, imageManagerProvider, audioRecordHelperProvider, lookVideoRepositoryProvider, gsonProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Builds a presenter from plain values without touching any Provider and does not set
   * mCompanyParameterUtils; a value for that field has to be supplied separately, for example
   * through VideoEditPresenter_MembersInjector.injectMCompanyParameterUtils.
   */
  public static VideoEditPresenter newVideoEditPresenter(FileManager fileManager,
      ImageManager imageManager, AudioRecordHelper audioRecordHelper,
      LookVideoRepository lookVideoRepository, Gson gson) {
    return new VideoEditPresenter(fileManager, imageManager, audioRecordHelper, lookVideoRepository, gson);
  }
}
