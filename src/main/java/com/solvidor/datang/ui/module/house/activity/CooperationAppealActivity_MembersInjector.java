/*
 * Dagger members injector that fills CooperationAppealActivity's injectable fields from providers.
 * injectMembers first sets the eight FrameActivity fields through FrameActivity_MembersInjector,
 * then the activity's own presenter, camera presenter and photo adapter through the static inject
 * methods. Every injectMembers call invokes get() on each provider once, so whether an instance is
 * fresh or shared depends on the provider's binding scope.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.UploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.presenter.CooperationAppealPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CooperationAppealActivity_MembersInjector implements MembersInjector<CooperationAppealActivity> {
  /**
   * Each provider field is stored once by the constructor and is read only in injectMembers.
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

  private final Provider<CooperationAppealPresenter> mPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<UploadPhotoAdapter> mPhotoAdapterProvider;

  /**
   * Parameter order must match create and the order the component supplies the providers in; two
   * providers of the same type would be silently swapped if reordered.
   */
  public CooperationAppealActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CooperationAppealPresenter> mPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<UploadPhotoAdapter> mPhotoAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
  }

  /**
   * Static factory that the component uses to obtain this injector; it simply forwards to the
   * constructor.
   */
  public static MembersInjector<CooperationAppealActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CooperationAppealPresenter> mPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<UploadPhotoAdapter> mPhotoAdapterProvider) {
    return new CooperationAppealActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mCameraPresenterProvider, mPhotoAdapterProvider);
  }

  @Override
  public void injectMembers(CooperationAppealActivity instance) {
    // Superclass fields are filled before the activity's own fields, so all dependencies are in
    // place together before onCreate uses mCameraPresenter and mPhotoAdapter.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMPhotoAdapter(instance, mPhotoAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which is why the activity's injected fields cannot be private.
   */
  public static void injectMPresenter(CooperationAppealActivity instance,
      CooperationAppealPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCameraPresenter(CooperationAppealActivity instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMPhotoAdapter(CooperationAppealActivity instance,
      UploadPhotoAdapter mPhotoAdapter) {
    instance.mPhotoAdapter = mPhotoAdapter;
  }
}
