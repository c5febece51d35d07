/*
 * Fills the answer activity's injected fields using Dagger's MembersInjector. One Provider is held
 * per dependency and nothing is resolved until injectMembers runs. injectMembers calls get on each
 * provider and assigns the value, first to the FrameActivity fields through
 * FrameActivity_MembersInjector and then to the four fields the activity declares.
 * commonRepositoryProvider feeds both the base class's mCommonRepository and the activity's
 * commonRepository. Whether those two get calls return one shared instance depends on how that
 * provider is scoped.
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

public final class IKnownSubmitAnswerActivity_MembersInjector implements MembersInjector<IKnownSubmitAnswerActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Only stores the providers in argument order; no dependency is created here.
   */
  public IKnownSubmitAnswerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order as the constructor.
   */
  public static MembersInjector<IKnownSubmitAnswerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new IKnownSubmitAnswerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, commonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, iKnownRepositoryProvider, mImageManagerProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(IKnownSubmitAnswerActivity instance) {
    // Base-class fields are set first, then the activity's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // commonRepositoryProvider is read here for the base class and read again below for the
    // activity's own field.
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  public static void injectIKnownRepository(IKnownSubmitAnswerActivity instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  public static void injectMImageManager(IKnownSubmitAnswerActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectCommonRepository(IKnownSubmitAnswerActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectCameraPresenter(IKnownSubmitAnswerActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
