/*
 * Builds VideoPreviewPresenter for Dagger. get() and provideInstance draw each dependency from its
 * Provider, call the constructor, then set the field-injected look-video repository through the
 * members injector, so presenters from these paths have both repositories set. create only wraps
 * the five providers. newVideoPreviewPresenter calls the constructor alone and leaves
 * mLookVideoRepository null.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPreviewPresenter_Factory implements Factory<VideoPreviewPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public VideoPreviewPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Takes fresh values from the providers on each call, so the provider scopes decide whether two
   * presenters share dependencies.
   */
  @Override
  public VideoPreviewPresenter get() {
    return provideInstance(
        memberRepositoryProvider,
        lookVideoRepositoryProvider,
        imageManagerProvider,
        fileManagerProvider,
        commonRepositoryProvider);
  }

  public static VideoPreviewPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    VideoPreviewPresenter instance =
        new VideoPreviewPresenter(
            memberRepositoryProvider.get(),
            lookVideoRepositoryProvider.get(),
            imageManagerProvider.get(),
            fileManagerProvider.get(),
            commonRepositoryProvider.get());
    // lookVideoRepositoryProvider is asked a second time here, so the field and the constructor
    // argument are the same object only if that provider returns a shared instance.
    VideoPreviewPresenter_MembersInjector.injectMLookVideoRepository(
        instance, lookVideoRepositoryProvider.get());
    return instance;
  }

  public static VideoPreviewPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new VideoPreviewPresenter_Factory(
        memberRepositoryProvider,
        lookVideoRepositoryProvider,
        imageManagerProvider,
        fileManagerProvider,
        commonRepositoryProvider);
  }

  /**
   * Skips field injection; a presenter built here has mLookVideoRepository unset, which
   * onSelectSourceClick needs for preview type 7.
   */
  public static VideoPreviewPresenter newVideoPreviewPresenter(
      MemberRepository memberRepository,
      LookVideoRepository lookVideoRepository,
      ImageManager imageManager,
      FileManager fileManager,
      CommonRepository commonRepository) {
    return new VideoPreviewPresenter(
        memberRepository, lookVideoRepository, imageManager, fileManager, commonRepository);
  }
}
