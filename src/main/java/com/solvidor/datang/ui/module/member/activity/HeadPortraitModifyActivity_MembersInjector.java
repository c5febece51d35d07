/*
 * Fills every injectable field of HeadPortraitModifyActivity from ten providers, using the Dagger
 * MembersInjector interface. injectMembers first sets the eight fields handled by
 * FrameActivity_MembersInjector's static setters, then the two presenters through this class's own
 * setters. Each provider's get() runs once per injectMembers call, so whether an instance is
 * shared or new depends on how that provider is scoped.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.member.presenter.UploadHeadPortraitPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HeadPortraitModifyActivity_MembersInjector implements MembersInjector<HeadPortraitModifyActivity> {
  /**
   * One provider per injected field; the first eight feed FrameActivity_MembersInjector setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These two providers serve the presenter fields declared on HeadPortraitModifyActivity itself.
   */
  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<UploadHeadPortraitPresenter> uploadHeadPortraitPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public HeadPortraitModifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<UploadHeadPortraitPresenter> uploadHeadPortraitPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.uploadHeadPortraitPresenterProvider = uploadHeadPortraitPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; the two lists must stay in
   * step, or providers land in the wrong fields.
   */
  public static MembersInjector<HeadPortraitModifyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<UploadHeadPortraitPresenter> uploadHeadPortraitPresenterProvider) {
    return new HeadPortraitModifyActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, cameraPresenterProvider, uploadHeadPortraitPresenterProvider);
  }

  /**
   * Must finish before the activity's onCreate, which calls cameraPresenter right away.
   */
  @Override
  public void injectMembers(HeadPortraitModifyActivity instance) {
    // The base-class fields are filled before the subclass's own presenters.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The two presenter fields are filled last.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectUploadHeadPortraitPresenter(instance, uploadHeadPortraitPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the setter shares the activity's package
   * and the field is package-private.
   */
  public static void injectCameraPresenter(HeadPortraitModifyActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Same direct write for the upload presenter; the field must stay non-private.
   */
  public static void injectUploadHeadPortraitPresenter(HeadPortraitModifyActivity instance,
      UploadHeadPortraitPresenter uploadHeadPortraitPresenter) {
    instance.uploadHeadPortraitPresenter = uploadHeadPortraitPresenter;
  }
}
