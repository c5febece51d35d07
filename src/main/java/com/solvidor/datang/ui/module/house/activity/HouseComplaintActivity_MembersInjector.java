/*
 * Fills a HouseComplaintActivity's injected fields from eleven providers. Either the constructor
 * or create stores the providers, and nothing is resolved until injectMembers runs. injectMembers
 * then calls get() on each provider once. It hands the first eight values to
 * FrameActivity_MembersInjector's static setters for the fields the activity inherits from its
 * base class. It passes the presenter, camera presenter and upload-photo adapter to this class's
 * own static setters. Nothing is cached here, so whether repeated injections share instances
 * depends on each provider's scope.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseComplaintUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseComplaintPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HouseComplaintActivity_MembersInjector implements MembersInjector<HouseComplaintActivity> {
  /**
   * Each provider is kept unresolved, so building the injector creates none of the dependencies;
   * they are produced only when injectMembers calls get().
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because the imported Fragment is the support-library class; the two injectors
   * are distinct types and must not be swapped.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the activity-specific presenter; it and the two providers below feed this class's own
   * setters rather than the base-class ones.
   */
  private final Provider<HouseComplaintPresenter> mPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<HouseComplaintUploadPhotoAdapter> mUploadPhotoAdapterProvider;

  /**
   * Only stores the references without checking them, so a null provider surfaces as a
   * NullPointerException at injectMembers, not here.
   */
  public HouseComplaintActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseComplaintPresenter> mPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<HouseComplaintUploadPhotoAdapter> mUploadPhotoAdapterProvider) {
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
    this.mUploadPhotoAdapterProvider = mUploadPhotoAdapterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor; it adds no logic
   * beyond construction.
   */
  public static MembersInjector<HouseComplaintActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseComplaintPresenter> mPresenterProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<HouseComplaintUploadPhotoAdapter> mUploadPhotoAdapterProvider) {
    return new HouseComplaintActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mCameraPresenterProvider, mUploadPhotoAdapterProvider);
  }

  @Override
  public void injectMembers(HouseComplaintActivity instance) {
    // Base-class fields are set first and the activity's own three fields last. Every call
    // performs a fresh get(), so injecting two activities asks each provider twice.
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
    injectMUploadPhotoAdapter(instance, mUploadPhotoAdapterProvider.get());
  }

  /**
   * Public and static so other injectors can reuse it, the way this class reuses
   * FrameActivity_MembersInjector's setters. The direct field write needs mPresenter to be
   * non-private and visible from this package.
   */
  public static void injectMPresenter(HouseComplaintActivity instance,
      HouseComplaintPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMCameraPresenter(HouseComplaintActivity instance,
      CameraPresenter mCameraPresenter) {
    // Plain assignment with no null check; whatever the provider returned, null included, ends up
    // on the activity.
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMUploadPhotoAdapter(HouseComplaintActivity instance,
      HouseComplaintUploadPhotoAdapter mUploadPhotoAdapter) {
    // The adapter lands in its field before the activity's own code runs, provided injection
    // happens before the activity uses it.
    instance.mUploadPhotoAdapter = mUploadPhotoAdapter;
  }
}
