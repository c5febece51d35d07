/*
 * Fills the injectable fields of an ApplyOutOrRestActivity from twelve providers held since
 * construction. injectMembers first sets the eight members handled by
 * FrameActivity_MembersInjector's static helpers, then the four members specific to this activity
 * through the static inject methods below. Each field gets one provider.get() per injectMembers
 * call. The static methods write the activity's fields directly, so each can also be called on its
 * own.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.attendance.adapter.ApprovePersonAdapter;
import com.solvidor.datang.ui.module.attendance.prensenter.ApplyOutOrRestPresenter;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistryUploadIndoorAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApplyOutOrRestActivity_MembersInjector implements MembersInjector<ApplyOutOrRestActivity> {
  /**
   * There are two fragment-injector providers: one is typed for the support-library Fragment
   * imported above and the other for the platform android.app.Fragment.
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

  private final Provider<ApplyOutOrRestPresenter> presenterProvider;

  private final Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadFileAdapterProvider;

  private final Provider<ApprovePersonAdapter> mApprovePersonAdapterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * The constructor only stores the providers and calls get on none of them. Nothing is obtained
   * until injectMembers runs.
   */
  public ApplyOutOrRestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ApplyOutOrRestPresenter> presenterProvider,
      Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadFileAdapterProvider,
      Provider<ApprovePersonAdapter> mApprovePersonAdapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mHouseUploadFileAdapterProvider = mHouseUploadFileAdapterProvider;
    this.mApprovePersonAdapterProvider = mApprovePersonAdapterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * This static factory takes the same twelve providers in the same order as the constructor and
   * passes them straight through. Keeping the two parameter lists in step is what places each
   * provider in its matching field.
   */
  public static MembersInjector<ApplyOutOrRestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ApplyOutOrRestPresenter> presenterProvider,
      Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadFileAdapterProvider,
      Provider<ApprovePersonAdapter> mApprovePersonAdapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new ApplyOutOrRestActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, mHouseUploadFileAdapterProvider, mApprovePersonAdapterProvider, cameraPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOutOrRestActivity instance) {
    // The eight base members are set before the four activity-specific ones. If a provider's get
    // throws, injection stops there and the remaining fields stay unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Whether get returns a shared or a fresh instance depends on how the provider was bound, not
    // on this class.
    injectPresenter(instance, presenterProvider.get());
    injectMHouseUploadFileAdapter(instance, mHouseUploadFileAdapterProvider.get());
    injectMApprovePersonAdapter(instance, mApprovePersonAdapterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  /**
   * This assigns the activity's field directly, so that field must stay accessible from this
   * package. Renaming it in ApplyOutOrRestActivity means changing this assignment too.
   */
  public static void injectPresenter(ApplyOutOrRestActivity instance,
      ApplyOutOrRestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMHouseUploadFileAdapter(ApplyOutOrRestActivity instance,
      HouseRegistryUploadIndoorAdapter mHouseUploadFileAdapter) {
    instance.mHouseUploadFileAdapter = mHouseUploadFileAdapter;
  }

  public static void injectMApprovePersonAdapter(ApplyOutOrRestActivity instance,
      ApprovePersonAdapter mApprovePersonAdapter) {
    instance.mApprovePersonAdapter = mApprovePersonAdapter;
  }

  public static void injectCameraPresenter(ApplyOutOrRestActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
