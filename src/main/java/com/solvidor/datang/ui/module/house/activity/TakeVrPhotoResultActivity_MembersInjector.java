/*
 * Supplies the dependencies of a TakeVrPhotoResultActivity for Dagger. It keeps one Provider per
 * dependency and, on injectMembers, asks each provider for a value and writes it into the
 * activity. The FrameActivity fields are written first through FrameActivity_MembersInjector, then
 * this activity's own three fields through the static helpers at the end. The base-class providers
 * come first in both the constructor and create parameter lists, and the two lists must keep the
 * same order.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewPanoramaRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TakeVrPhotoResultActivity_MembersInjector implements MembersInjector<TakeVrPhotoResultActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * One provider serves two fields: the base class's mCompanyParameterUtils and this activity's
   * own companyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<NewPanoramaRepository> mPanoramaRepositoryProvider;

  public TakeVrPhotoResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<NewPanoramaRepository> mPanoramaRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mPanoramaRepositoryProvider = mPanoramaRepositoryProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and passes them
   * straight through.
   */
  public static MembersInjector<TakeVrPhotoResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<NewPanoramaRepository> mPanoramaRepositoryProvider) {
    return new TakeVrPhotoResultActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsProvider, fileManagerProvider, mPanoramaRepositoryProvider);
  }

  @Override
  public void injectMembers(TakeVrPhotoResultActivity instance) {
    // Each get() runs at injection time, so whether two activities share an instance depends on
    // how each provider is bound, not on this class.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    // get() is called again below for the subclass field, so the two fields hold the same object
    // only if this provider returns a shared instance.
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // The activity's own fields are set after the base-class fields. onCreate later replaces
    // fileManager with one built from the application, whatever value arrives here.
    injectFileManager(instance, fileManagerProvider.get());
    injectMPanoramaRepository(instance, mPanoramaRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
  }

  /**
   * Assigning the field directly requires it to be non-private in the activity; the three target
   * fields there are package-private or public.
   */
  public static void injectFileManager(TakeVrPhotoResultActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectMPanoramaRepository(TakeVrPhotoResultActivity instance,
      NewPanoramaRepository mPanoramaRepository) {
    instance.mPanoramaRepository = mPanoramaRepository;
  }

  public static void injectCompanyParameterUtils(TakeVrPhotoResultActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }
}
