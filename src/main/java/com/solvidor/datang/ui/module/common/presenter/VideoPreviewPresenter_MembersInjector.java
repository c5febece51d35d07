/*
 * Sets the field-injected LookVideoRepository on a presenter that already exists. injectMembers
 * takes a value from the provider on each call, and the static helper, also used by the factory,
 * writes the package-private field directly, which requires this class to sit in the presenter's
 * package.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.LookVideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPreviewPresenter_MembersInjector
    implements MembersInjector<VideoPreviewPresenter> {
  private final Provider<LookVideoRepository> mLookVideoRepositoryProvider;

  public VideoPreviewPresenter_MembersInjector(
      Provider<LookVideoRepository> mLookVideoRepositoryProvider) {
    this.mLookVideoRepositoryProvider = mLookVideoRepositoryProvider;
  }

  public static MembersInjector<VideoPreviewPresenter> create(
      Provider<LookVideoRepository> mLookVideoRepositoryProvider) {
    return new VideoPreviewPresenter_MembersInjector(mLookVideoRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoPreviewPresenter instance) {
    injectMLookVideoRepository(instance, mLookVideoRepositoryProvider.get());
  }

  public static void injectMLookVideoRepository(
      VideoPreviewPresenter instance, LookVideoRepository mLookVideoRepository) {
    instance.mLookVideoRepository = mLookVideoRepository;
  }
}
