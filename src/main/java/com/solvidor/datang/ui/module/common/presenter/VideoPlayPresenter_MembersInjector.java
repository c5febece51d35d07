/*
 * Sets the single injectable field, imageManager, of a VideoPlayPresenter from a Provider,
 * fetching a value on every injectMembers call.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.manager.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayPresenter_MembersInjector implements MembersInjector<VideoPlayPresenter> {
  private final Provider<ImageManager> imageManagerProvider;

  public VideoPlayPresenter_MembersInjector(Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<VideoPlayPresenter> create(
      Provider<ImageManager> imageManagerProvider) {
    return new VideoPlayPresenter_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayPresenter instance) {
    injectImageManager(instance, imageManagerProvider.get());
  }

  /**
   * VideoPlayPresenter_Factory calls this right after construction; the field is overwritten
   * unconditionally, null included.
   */
  public static void injectImageManager(VideoPlayPresenter instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
