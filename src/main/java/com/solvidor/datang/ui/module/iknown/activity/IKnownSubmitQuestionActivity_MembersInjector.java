/*
 * Fills the injected fields of an IKnownSubmitQuestionActivity from providers given at
 * construction. injectMembers first sets the fields the activity inherits from FrameActivity,
 * through FrameActivity_MembersInjector, and then the activity's own four fields, fetching each
 * provider's value only at the moment it is injected. One CommonRepository provider feeds both the
 * inherited mCommonRepository and the activity's commonRepository through two separate get()
 * calls. Each static inject method assigns one field directly and can be used on its own.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownSubmitQuestionActivity_MembersInjector implements MembersInjector<IKnownSubmitQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * This one provider serves two fields, the inherited mCommonRepository and the activity's
   * commonRepository; see injectMembers.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so each injection gets
   * the values that get() returns at that time.
   */
  public IKnownSubmitQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<IKnownRepository> iKnownRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Static factory that passes the same eleven providers, in the same order, to the constructor.
   */
  public static MembersInjector<IKnownSubmitQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<IKnownRepository> iKnownRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<CameraPresenter> cameraPresenterProvider) {
    return new IKnownSubmitQuestionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, commonRepositoryAndMCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, iKnownRepositoryProvider, mImageManagerProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(IKnownSubmitQuestionActivity instance) {
    // Inherited FrameActivity fields are injected first, in a fixed order, and the activity's own
    // fields after them.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // get() is called here and again for commonRepository below; whether both fields receive the
    // same instance depends on how the binding is scoped.
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    // cameraPresenter must be set before onCreate, which registers the camera listener on it.
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  public static void injectIKnownRepository(IKnownSubmitQuestionActivity instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMImageManager(IKnownSubmitQuestionActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectCommonRepository(IKnownSubmitQuestionActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCameraPresenter(IKnownSubmitQuestionActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
