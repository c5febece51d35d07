/*
 * Fills the injected fields of WorkCirclePublishActivity: first the eight fields declared for
 * FrameActivity, through FrameActivity_MembersInjector's static helpers, then the activity's
 * adapter, camera presenter and publish presenter. One javax.inject Provider per dependency
 * arrives through the constructor or create in a fixed order and is stored unresolved. Each
 * injectMembers call runs get on every provider again, so instance sharing depends on each
 * provider's binding. The static inject methods set one field each by direct assignment, so those
 * activity fields must be non-private and in this package.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.work_circle.adapter.WorkCirclePublishAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.WorkCirclePublishPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkCirclePublishActivity_MembersInjector
    implements MembersInjector<WorkCirclePublishActivity> {
  /**
   * Stored for the support-library fragment injector; it is resolved only inside injectMembers.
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

  /**
   * The last three providers serve fields declared on WorkCirclePublishActivity itself rather than
   * on FrameActivity.
   */
  private final Provider<WorkCirclePublishAdapter> adapterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<WorkCirclePublishPresenter> workCirclePublishPresenterProvider;

  /**
   * Only assigns the eleven providers; no get call happens here, so construction never fails
   * because of a dependency.
   */
  public WorkCirclePublishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkCirclePublishAdapter> adapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<WorkCirclePublishPresenter> workCirclePublishPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.workCirclePublishPresenterProvider = workCirclePublishPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; the eleven providers must come in the
   * same order as the fields they feed.
   */
  public static MembersInjector<WorkCirclePublishActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkCirclePublishAdapter> adapterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<WorkCirclePublishPresenter> workCirclePublishPresenterProvider) {
    return new WorkCirclePublishActivity_MembersInjector(
      supportFragmentInjectorProvider, 
      frameworkFragmentInjectorProvider, 
      mMemberRepositoryProvider, 
      mCommonRepositoryProvider, 
      mPrefManagerProvider, 
      mGsonProvider, 
      mShareUtilsProvider, 
      mCompanyParameterUtilsProvider, 
      adapterProvider, 
      cameraPresenterProvider, 
      workCirclePublishPresenterProvider);
  }

  @Override
  public void injectMembers(WorkCirclePublishActivity instance) {
    // Base-class fields are set first, in this order, before any of the publish screen's own
    // fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Subclass fields follow: adapter, camera presenter, then publish presenter; if one provider
    // throws, the fields after it are left unset.
    injectAdapter(instance, adapterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectWorkCirclePublishPresenter(instance, workCirclePublishPresenterProvider.get());
  }

  /**
   * Direct assignment of the adapter field; a null argument is stored as given.
   */
  public static void injectAdapter(WorkCirclePublishActivity instance,
      WorkCirclePublishAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets only the camera presenter, leaving every other field untouched.
   */
  public static void injectCameraPresenter(WorkCirclePublishActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectWorkCirclePublishPresenter(WorkCirclePublishActivity instance,
      WorkCirclePublishPresenter workCirclePublishPresenter) {
    // Last field written during injectMembers, so when it is assigned the adapter and camera
    // presenter are already in place.
    instance.workCirclePublishPresenter = workCirclePublishPresenter;
  }
}
