/*
 * Fills the injected members of ReleaseListActivity from ten providers. injectMembers sets the
 * eight FrameActivity members through FrameActivity_MembersInjector, then calls seven setters of
 * its own on ReleaseListActivity's fields. Two of these, FafunRepository and FileManager, have
 * providers used nowhere else. The other five (member repository, company parameter utils, pref
 * manager, common repository and Gson) reuse providers already read for the superclass. Providers
 * are read only inside injectMembers.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReleaseListActivity_MembersInjector implements MembersInjector<ReleaseListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FafunRepository> mFafunRepositoryProvider;

  /**
   * Together with mFafunRepositoryProvider, one of only two providers with no matching
   * FrameActivity setter; it feeds mFileManager alone.
   */
  private final Provider<FileManager> mFileManagerProvider;

  /**
   * Stores the ten providers; nothing is fetched here.
   */
  public ReleaseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FafunRepository> mFafunRepositoryProvider,
      Provider<FileManager> mFileManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mFileManagerProvider = mFileManagerProvider;
  }

  /**
   * Passes its parameters unchanged and in the same order to the constructor.
   */
  public static MembersInjector<ReleaseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FafunRepository> mFafunRepositoryProvider,
      Provider<FileManager> mFileManagerProvider) {
    return new ReleaseListActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mFafunRepositoryProvider, mFileManagerProvider);
  }

  @Override
  public void injectMembers(ReleaseListActivity instance) {
    // Superclass members are set first, through the static setters of
    // FrameActivity_MembersInjector.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, the activity's own fields are set. Five of the providers below were read
    // above, so get() runs twice on each of them per injection. Whether both calls return the same
    // object depends on the provider's scope.
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Each setter here assigns one non-private field of ReleaseListActivity and can be called
   * without an injector instance.
   */
  public static void injectMFafunRepository(ReleaseListActivity instance,
      FafunRepository mFafunRepository) {
    instance.mFafunRepository = mFafunRepository;
  }

  public static void injectMMemberRepository(ReleaseListActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectCompanyParameterUtils(ReleaseListActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  /**
   * The only consumer of mFileManagerProvider.
   */
  public static void injectMFileManager(ReleaseListActivity instance, FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMPrefManager(ReleaseListActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectCommonRepository(ReleaseListActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * This is the last setter injectMembers calls, so mGson ends up holding the second value
   * obtained from mGsonProvider.
   */
  public static void injectMGson(ReleaseListActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
