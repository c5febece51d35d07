/*
 * Fills the dependency fields of a LandscapeVideoRecorderFragment through Dagger's MembersInjector
 * contract. The constructor or create keeps eight providers, and injectMembers later pulls one
 * value from each and writes it into the fragment. The order is fixed: first the field handled by
 * FrameFragment_MembersInjector, then the five handled by
 * BaseVideoRecorderFragment_MembersInjector, and last the two repository fields this class writes
 * itself. The static inject methods can also be called on their own to set a single field.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.OrientationDetector;
import com.solvidor.datang.utils.PermissionUtilForCamera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LandscapeVideoRecorderFragment_MembersInjector
    implements MembersInjector<LandscapeVideoRecorderFragment> {
  /**
   * Its value is written through FrameFragment_MembersInjector rather than by this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * This provider and the four after it feed fields set by
   * BaseVideoRecorderFragment_MembersInjector, so their types must match that class's static
   * inject methods.
   */
  private final Provider<OrientationDetector> orientationDetectorProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<PermissionUtilForCamera> permissionUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LookVideoRepository> mLookVideoRepositoryProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector creates no
   * dependencies; every get() happens inside injectMembers.
   */
  public LandscapeVideoRecorderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.orientationDetectorProvider = orientationDetectorProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mLookVideoRepositoryProvider = mLookVideoRepositoryProvider;
  }

  /**
   * Passes the providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<LandscapeVideoRecorderFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<OrientationDetector> orientationDetectorProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<PermissionUtilForCamera> permissionUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider) {
    return new LandscapeVideoRecorderFragment_MembersInjector(childFragmentInjectorProvider, orientationDetectorProvider, fileManagerProvider, locationUtilProvider, mPrefManagerProvider, permissionUtilProvider, mMemberRepositoryProvider, mLookVideoRepositoryProvider);
  }

  @Override
  public void injectMembers(LandscapeVideoRecorderFragment instance) {
    // get() is called once per provider on each injection, so whether the fragment receives a
    // shared or a fresh object depends on the scope of the provider passed in, not on this code.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectOrientationDetector(instance, orientationDetectorProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectLocationUtil(instance, locationUtilProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    BaseVideoRecorderFragment_MembersInjector.injectPermissionUtil(instance, permissionUtilProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMLookVideoRepository(instance, mLookVideoRepositoryProvider.get());
  }

  public static void injectMMemberRepository(
      LandscapeVideoRecorderFragment instance, MemberRepository mMemberRepository) {
    // Assigns the field directly, so mMemberRepository must stay visible from this package for
    // this line to compile.
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMLookVideoRepository(
      LandscapeVideoRecorderFragment instance, LookVideoRepository mLookVideoRepository) {
    instance.mLookVideoRepository = mLookVideoRepository;
  }
}
