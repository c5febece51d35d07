/*
 * Fills a ClipImageActivity's injected fields for Dagger by holding one Provider per dependency
 * and, in injectMembers, asking each for a value and storing it on the instance. The first eight
 * values go to fields declared on FrameActivity through FrameActivity_MembersInjector's static
 * setters. The last two fill this activity's mFileManager and mImageManager through the static
 * methods at the end. The injector keeps no state beyond its providers, so one instance can inject
 * any number of activities, and injection must finish before the activity reads these fields, e.g.
 * before generateUriAndReturn uses mImageManager.
 */
package com.solvidor.datang.ui.module.common.widget.image_clip;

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

public final class ClipImageActivity_MembersInjector implements MembersInjector<ClipImageActivity> {
  /**
   * The two fragment dispatcher providers are kept apart because one is typed to the support
   * library Fragment and the other to the platform android.app.Fragment.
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

  /**
   * Providers for the two dependencies declared on ClipImageActivity itself; the eight above serve
   * the FrameActivity base class.
   */
  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ClipImageActivity_MembersInjector(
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
   * Static factory taking the same ten providers in the same order as the constructor and
   * returning the new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ClipImageActivity> create(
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
    return new ClipImageActivity_MembersInjector(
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

  @Override
  public void injectMembers(ClipImageActivity instance) {
    // Base-class fields are set first, and each get() is called once per injection, so the
    // activity keeps whatever the provider returns at that moment.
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
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // This class's own two fields come last; their relative order has no effect because each
    // setter touches a single field.
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  public static void injectMFileManager(ClipImageActivity instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  /**
   * Same direct assignment as injectMFileManager, for the ImageManager whose disk directory
   * generateUriAndReturn uses for the cropped file.
   */
  public static void injectMImageManager(ClipImageActivity instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }
}
