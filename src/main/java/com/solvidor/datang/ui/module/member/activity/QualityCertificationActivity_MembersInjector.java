/*
 * Dependency injector for QualityCertificationActivity that holds one Provider per injected
 * member. injectMembers takes a value from each Provider and assigns it to the instance. The eight
 * members declared on FrameActivity are set first through FrameActivity_MembersInjector's static
 * helpers, and the two presenters of this activity are set last. The static inject helpers write
 * straight into the activity's fields, which therefore cannot be private.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.member.presenter.QualityCertificationPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final and immutable: every Provider is fixed at construction and only read afterwards.
 */
@SuppressWarnings("unchecked")
public final class QualityCertificationActivity_MembersInjector implements MembersInjector<QualityCertificationActivity> {
  /**
   * Providers for the base activity's two fragment injectors, one for support-library fragments
   * and one for framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Providers for the repositories, preferences, Gson and utility members declared on
   * FrameActivity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Providers for the two presenters that are assigned straight into this activity's own fields.
   */
  private final Provider<QualityCertificationPresenter> qualityCertificationPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Only stores each Provider; no value is created until injectMembers runs.
   */
  public QualityCertificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<QualityCertificationPresenter> qualityCertificationPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.qualityCertificationPresenterProvider = qualityCertificationPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor and returning
   * the injector by its MembersInjector interface.
   */
  public static MembersInjector<QualityCertificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<QualityCertificationPresenter> qualityCertificationPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new QualityCertificationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, qualityCertificationPresenterProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(QualityCertificationActivity instance) {
    // Provider.get() is called once per member on each injection, so whether the activity shares
    // an instance with other objects depends on how each Provider is scoped.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenters are assigned after all base-class members, and onCreate relies on
    // cameraPresenter being non-null.
    injectQualityCertificationPresenter(instance, qualityCertificationPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  /**
   * Public static so a single field can be set without the full Provider set; the value is
   * assigned directly with no null check.
   */
  public static void injectQualityCertificationPresenter(QualityCertificationActivity instance,
      QualityCertificationPresenter qualityCertificationPresenter) {
    instance.qualityCertificationPresenter = qualityCertificationPresenter;
  }

  /**
   * Same direct field assignment for the camera presenter.
   */
  public static void injectCameraPresenter(QualityCertificationActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
