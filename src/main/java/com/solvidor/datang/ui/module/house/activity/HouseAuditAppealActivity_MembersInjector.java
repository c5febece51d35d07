/*
 * Fills the injectable fields of a HouseAuditAppealActivity from eleven Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched from them until
 * injectMembers runs. injectMembers first fills the eight fields that FrameActivity declares,
 * through FrameActivity_MembersInjector. It then fills the activity's own presenter, camera
 * presenter, photo adapter and common repository through the static helpers below. The common
 * repository provider is read twice, once for the inherited mCommonRepository and once for
 * commonRepository, so whether both fields share one object depends on how that binding is scoped.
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
import com.solvidor.datang.ui.module.house.presenter.HouseAuditAppealPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseAuditAppealActivity_MembersInjector implements MembersInjector<HouseAuditAppealActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework android.app.Fragment injector, kept apart from the support-library Fragment
   * injector above because the two Fragment types are distinct.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * One provider serves two fields: FrameActivity's mCommonRepository and this activity's
   * commonRepository.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseAuditAppealPresenter> mPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<UploadPhotoAdapter> mPhotoAdapterProvider;

  /**
   * Only stores the providers, so building the injector does not create any dependency.
   */
  public HouseAuditAppealActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseAuditAppealPresenter> mPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<UploadPhotoAdapter> mPhotoAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HouseAuditAppealActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseAuditAppealPresenter> mPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<UploadPhotoAdapter> mPhotoAdapterProvider) {
    return new HouseAuditAppealActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, commonRepositoryAndMCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mCameraPresenterProvider, mPhotoAdapterProvider);
  }

  @Override
  public void injectMembers(HouseAuditAppealActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMPhotoAdapter(instance, mPhotoAdapterProvider.get());
    // A second get() on the same provider, separate from the one at the mCommonRepository step.
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter and the other targets of these helpers must not be
   * private in HouseAuditAppealActivity.
   */
  public static void injectMPresenter(HouseAuditAppealActivity instance,
      HouseAuditAppealPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCameraPresenter(HouseAuditAppealActivity instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMPhotoAdapter(HouseAuditAppealActivity instance,
      UploadPhotoAdapter mPhotoAdapter) {
    instance.mPhotoAdapter = mPhotoAdapter;
  }

  public static void injectCommonRepository(HouseAuditAppealActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
