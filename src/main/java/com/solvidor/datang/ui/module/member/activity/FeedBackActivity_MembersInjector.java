/*
 * Fills the injectable fields of a FeedBackActivity from eleven providers held since construction.
 * injectMembers calls get() on each provider once per injection and, in a fixed order, hands the
 * first eight values to FrameActivity_MembersInjector's static setters for the fields the base
 * activity declares. It then sets the three fields FeedBackActivity declares itself: the photo
 * adapter, the feedback presenter and the camera presenter. The three public static setters assign
 * a field directly, so other code can inject one field without building the whole injector.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.ui.module.member.presenter.FeedBackPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Instances are immutable once built; each injectMembers call only reads the providers, so one
 * injector can serve any number of activities.
 */
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TrackUploadPhotoAdapter> mHouseUploadUnitAdapterProvider;

  private final Provider<FeedBackPresenter> mPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Only stores the providers; no dependency is created here, so failures in building a dependency
   * surface at injectMembers time, not at construction.
   */
  public FeedBackActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TrackUploadPhotoAdapter> mHouseUploadUnitAdapterProvider,
      Provider<FeedBackPresenter> mPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseUploadUnitAdapterProvider = mHouseUploadUnitAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; because several parameters
   * share a type, swapping two arguments of the same type compiles but injects the wrong value.
   */
  public static MembersInjector<FeedBackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TrackUploadPhotoAdapter> mHouseUploadUnitAdapterProvider,
      Provider<FeedBackPresenter> mPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider) {
    return new FeedBackActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHouseUploadUnitAdapterProvider, mPresenterProvider, cameraPresenterProvider);
  }

  /**
   * get() is called anew on every injection, so whether two activities share one repository, Gson
   * or presenter depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Fields declared by the base activity are filled first, through its injector's setters, so
    // they are set before the subclass fields below.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These three fields belong to FeedBackActivity itself and are set after every base field.
    injectMHouseUploadUnitAdapter(instance, mHouseUploadUnitAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mHouseUploadUnitAdapter must not be private in FeedBackActivity;
   * this class shares its package.
   */
  public static void injectMHouseUploadUnitAdapter(FeedBackActivity instance,
      TrackUploadPhotoAdapter mHouseUploadUnitAdapter) {
    instance.mHouseUploadUnitAdapter = mHouseUploadUnitAdapter;
  }

  /**
   * Plain field write with no null check; a provider returning null leaves mPresenter null.
   */
  public static void injectMPresenter(FeedBackActivity instance, FeedBackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Last step of injectMembers; cameraPresenter is the final field filled.
   */
  public static void injectCameraPresenter(FeedBackActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }
}
