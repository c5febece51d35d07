/*
 * Builds VideoRecorderWithAlbumPresenter instances for the dependency-injection graph. get() takes
 * one value from each of the four providers, passes three of them to the constructor, and then
 * sets the CompanyParameterUtils field through the members injector. Each call to get() creates a
 * new presenter, and nothing is cached here.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecorderWithAlbumPresenter_Factory implements Factory<VideoRecorderWithAlbumPresenter> {
  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public VideoRecorderWithAlbumPresenter_Factory(
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public VideoRecorderWithAlbumPresenter get() {
    return provideInstance(
        lookVideoRepositoryProvider,
        memberRepositoryProvider,
        fileManagerProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Constructor injection has to come first, because the field is then set on the finished
   * instance.
   */
  public static VideoRecorderWithAlbumPresenter provideInstance(
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    VideoRecorderWithAlbumPresenter instance =
        new VideoRecorderWithAlbumPresenter(
            lookVideoRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            fileManagerProvider.get());
    VideoRecorderWithAlbumPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static VideoRecorderWithAlbumPresenter_Factory create(
      Provider<LookVideoRepository> lookVideoRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new VideoRecorderWithAlbumPresenter_Factory(
        lookVideoRepositoryProvider,
        memberRepositoryProvider,
        fileManagerProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Calling this alone leaves mCompanyParameterUtils null, and setVideoPath dereferences that
   * field when a location is set.
   */
  public static VideoRecorderWithAlbumPresenter newVideoRecorderWithAlbumPresenter(
      LookVideoRepository lookVideoRepository, MemberRepository memberRepository, FileManager fileManager) {
    return new VideoRecorderWithAlbumPresenter(lookVideoRepository, memberRepository, fileManager);
  }
}
