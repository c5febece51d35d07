/*
 * Dagger members injector for VideoRecorderActivity. The constructor and create store one provider
 * per injected field. injectMembers first fills the base FrameActivity fields through
 * FrameActivity_MembersInjector, then sets this activity's own three fields through the static
 * setters. Each provider is queried at injection time, not when it is stored.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoRecorderActivity_MembersInjector implements MembersInjector<VideoRecorderActivity> {
  /**
   * The support-library and framework fragment injectors are passed only to the base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  public VideoRecorderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<ImageManager> mImageManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  /**
   * Static factory identical to the constructor; callers rely on this exact argument order.
   */
  public static MembersInjector<VideoRecorderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<ImageManager> mImageManagerProvider) {
    return new VideoRecorderActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mFileManagerProvider,
        mImageManagerProvider);
  }

  /**
   * Base-class fields are set before the subclass fields. The order of the get() calls follows
   * that sequence.
   */
  @Override
  public void injectMembers(VideoRecorderActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    // The CompanyParameterUtils provider is queried twice: once for the base-class field and once
    // for the activity's own field. Whether both fields get the same object depends on the
    // provider's scope.
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      VideoRecorderActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMFileManager(VideoRecorderActivity instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMImageManager(VideoRecorderActivity instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }
}
