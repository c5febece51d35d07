/*
 * Injects six dependencies into a VideoRecorderFragment. It holds one Provider per dependency and
 * resolves nothing until injectMembers runs. That method then asks each provider for an instance
 * and hands it to static field-setting helpers. It uses the FrameFragment helper for the child
 * fragment injector and the BaseVideoRecorderFragment helpers for the other five, so the
 * fragment's inherited fields are filled in one pass.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.OrientationDetector;
import com.solvidor.datang.utils.PermissionUtilForCamera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoRecorderFragment_MembersInjector implements MembersInjector<VideoRecorderFragment> {
  /**
   * Supplies the injector for child fragments; it goes to the FrameFragment helper, not to a
   * BaseVideoRecorderFragment one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrientationDetector> orientationDetectorProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<PermissionUtilForCamera> permissionUtilProvider;

  /**
   * Only stores the providers; no get() call happens here, so building the injector resolves no
   * dependency.
   */
  public VideoRecorderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.orientationDetectorProvider = orientationDetectorProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor. Callers must keep the
   * same parameter order, because two of the six share no type and a swap would not compile, but
   * the order is still fixed.
   */
  public static MembersInjector<VideoRecorderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider) {
    return new VideoRecorderFragment_MembersInjector(
        childFragmentInjectorProvider,
        orientationDetectorProvider,
        fileManagerProvider,
        locationUtilProvider,
        mPrefManagerProvider,
        permissionUtilProvider);
  }

  @Override
  public void injectMembers(VideoRecorderFragment instance) {
    // The frame-level field is set first, then the five recorder fields. Each provider's get() is
    // called once per injection, so whether the fragment receives a shared or a fresh object
    // depends on how that provider was bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectOrientationDetector(instance, orientationDetectorProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectLocationUtil(instance, locationUtilProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
  }
}
