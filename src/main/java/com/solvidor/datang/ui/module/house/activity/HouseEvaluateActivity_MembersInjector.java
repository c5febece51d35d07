/*
 * Fills the injected fields of HouseEvaluateActivity from Dagger providers. injectMembers first
 * sets the eight fields inherited from FrameActivity through that class's static setters, then the
 * three fields the activity declares itself: the camera presenter, the house evaluation presenter
 * and the location helper. Each provider's get() is called once per injection, so whether an
 * instance is shared depends on how that provider is scoped. The activity's onCreate calls
 * cameraPresenter, so injection has to finish before that point.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.presenter.HouseEvaluatePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseEvaluateActivity_MembersInjector implements MembersInjector<HouseEvaluateActivity> {
  /**
   * One provider per injected field; the first eight serve FrameActivity fields and the last three
   * the activity's own.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  private final Provider<HouseEvaluatePresenter> houseEvaluatePresenterProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HouseEvaluateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseEvaluatePresenter> houseEvaluatePresenterProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.houseEvaluatePresenterProvider = houseEvaluatePresenterProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same parameters in the same order.
   */
  public static MembersInjector<HouseEvaluateActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseEvaluatePresenter> houseEvaluatePresenterProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new HouseEvaluateActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, cameraPresenterProvider, houseEvaluatePresenterProvider, locationUtilProvider);
  }

  @Override
  public void injectMembers(HouseEvaluateActivity instance) {
    // Base-class fields are filled first, through FrameActivity_MembersInjector's static setters,
    // before the activity's own fields below.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    injectHouseEvaluatePresenter(instance, houseEvaluatePresenterProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Assigns the field directly, which works because the activity's injected fields are not private
   * and both classes share a package; the two setters below follow the same pattern.
   */
  public static void injectCameraPresenter(HouseEvaluateActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  public static void injectHouseEvaluatePresenter(HouseEvaluateActivity instance,
      HouseEvaluatePresenter houseEvaluatePresenter) {
    instance.houseEvaluatePresenter = houseEvaluatePresenter;
  }

  public static void injectLocationUtil(HouseEvaluateActivity instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
