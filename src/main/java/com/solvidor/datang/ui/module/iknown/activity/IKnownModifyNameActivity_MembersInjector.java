/*
 * Supplies the dependencies of IKnownModifyNameActivity for Dagger's MembersInjector contract.
 * Eleven providers are captured at construction, and injectMembers pulls one value from each at
 * injection time. The inherited FrameActivity fields are filled first, through
 * FrameActivity_MembersInjector's static helpers. The activity's own fields are filled afterwards,
 * through the static inject methods below, which write straight into package-visible fields.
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

/**
 * Holds providers rather than values, so no dependency is created until injectMembers runs, and
 * each injection asks the providers afresh.
 */
public final class IKnownModifyNameActivity_MembersInjector implements MembersInjector<IKnownModifyNameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  /**
   * The argument order must match create and the field list. Several parameters share types, such
   * as the two DispatchingAndroidInjector providers, so a swap could compile while wiring the
   * wrong injector.
   */
  public IKnownModifyNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
  }

  /**
   * A static factory that only forwards to the constructor. It gives callers a
   * MembersInjector-typed handle without naming the concrete class.
   */
  public static MembersInjector<IKnownModifyNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    return new IKnownModifyNameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mImageManagerProvider, cameraPresenterProvider, iKnownRepositoryProvider);
  }

  @Override
  public void injectMembers(IKnownModifyNameActivity instance) {
    // The eight calls down to the ImageManager line set fields declared on the FrameActivity base,
    // so base-class state is ready before the subclass fields below.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, only fields declared on IKnownModifyNameActivity itself are set.
    injectMImageManager(instance, mImageManagerProvider.get());
    // mCommonRepositoryProvider is asked again here, separately from the base-class call above.
    // Each of the two mCommonRepository fields therefore gets whatever its own get call returns,
    // which is the same object only if the provider's binding returns one.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
  }

  /**
   * These static setters assign one field each, with no checks, so null is stored as given. They
   * let a caller inject a single field without a full injectMembers pass.
   */
  public static void injectMImageManager(IKnownModifyNameActivity instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(IKnownModifyNameActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectCameraPresenter(IKnownModifyNameActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectIKnownRepository(IKnownModifyNameActivity instance,
      IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }
}
