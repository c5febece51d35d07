/*
 * Builds VideoPlayPresenter instances. provideInstance calls the no-argument constructor, then
 * sets imageManager through VideoPlayPresenter_MembersInjector's static setter with a fresh value
 * from the Provider, so every get returns a new presenter.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.ImageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<ImageManager> imageManagerProvider;

  public VideoPlayPresenter_Factory(Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    return provideInstance(imageManagerProvider);
  }

  public static VideoPlayPresenter provideInstance(Provider<ImageManager> imageManagerProvider) {
    VideoPlayPresenter instance = new VideoPlayPresenter();
    VideoPlayPresenter_MembersInjector.injectImageManager(instance, imageManagerProvider.get());
    return instance;
  }

  public static VideoPlayPresenter_Factory create(
      Provider<ImageManager> imageManagerProvider) {
    return new VideoPlayPresenter_Factory(imageManagerProvider);
  }

  /**
   * Creates a presenter without setting imageManager; downLoadVideo reads that field, so it has to
   * be set separately first.
   */
  public static VideoPlayPresenter newVideoPlayPresenter() {
    return new VideoPlayPresenter();
  }
}
