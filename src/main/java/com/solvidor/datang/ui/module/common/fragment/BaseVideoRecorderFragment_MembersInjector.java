/*
 * Fills the injected fields of a BaseVideoRecorderFragment from six providers. injectMembers first
 * sets the child fragment injector through FrameFragment's injector. It then calls one static
 * setter for each field of this class, fetching a value from each provider at that moment. The
 * setters assign the fields directly, which works because those fields are package-private and
 * this class shares their package. Each setter can also be called on its own to set a single
 * field.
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

public final class BaseVideoRecorderFragment_MembersInjector implements MembersInjector<BaseVideoRecorderFragment> {
  /**
   * Supplies the child fragment injector, which is handed to FrameFragment_MembersInjector rather
   * than set here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<OrientationDetector> orientationDetectorProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Provides the PermissionUtilForCamera stored in the fragment's permissionUtil field.
   */
  private final Provider<PermissionUtilForCamera> permissionUtilProvider;

  public BaseVideoRecorderFragment_MembersInjector(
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
   * Static factory taking the same six providers, in the same order, as the constructor.
   */
  public static MembersInjector<BaseVideoRecorderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider) {
    return new BaseVideoRecorderFragment_MembersInjector(childFragmentInjectorProvider, orientationDetectorProvider, fileManagerProvider, locationUtilProvider, mPrefManagerProvider, permissionUtilProvider);
  }

  @Override
  public void injectMembers(BaseVideoRecorderFragment instance) {
    // Superclass fields are filled first, then this class's fields in declaration order; each
    // get() call may return a new or shared instance, depending on how the provider is bound.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectOrientationDetector(instance, orientationDetectorProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectPermissionUtil(instance, permissionUtilProvider.get());
  }

  public static void injectOrientationDetector(BaseVideoRecorderFragment instance,
      OrientationDetector orientationDetector) {
    // Overwrites any earlier value, including one set by a previous injection.
    instance.orientationDetector = orientationDetector;
  }

  public static void injectFileManager(BaseVideoRecorderFragment instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectLocationUtil(BaseVideoRecorderFragment instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMPrefManager(BaseVideoRecorderFragment instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectPermissionUtil(BaseVideoRecorderFragment instance,
      PermissionUtilForCamera permissionUtil) {
    instance.permissionUtil = permissionUtil;
  }
}
