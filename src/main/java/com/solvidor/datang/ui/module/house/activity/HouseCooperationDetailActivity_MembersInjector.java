/*
 * Fills a HouseCooperationDetailActivity's injected fields from eleven providers. The constructor,
 * or create, only stores the providers. injectMembers later calls get() on each of them exactly
 * once, in a fixed order. The eight values shared with the base activity go through
 * FrameActivity_MembersInjector's static setters. The detail presenter, image manager and call
 * utilities go through this class's own setters. Unlike the m-prefixed fields, the presenter and
 * call-utilities fields are named houseCooperationDetailPresenter and callUtils, and the setters
 * write exactly those names.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseCooperationDetailPresenter;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HouseCooperationDetailActivity_MembersInjector implements MembersInjector<HouseCooperationDetailActivity> {
  /**
   * Held unresolved until injectMembers, so building the injector has no side effects on the
   * dependency graph.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified to tell the framework fragment injector apart from the support one imported as
   * Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the screen's presenter; it and the two providers below are the only dependencies this
   * class sets on its own.
   */
  private final Provider<HouseCooperationDetailPresenter> houseCooperationDetailPresenterProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CallUtils> callUtilsProvider;

  /**
   * Stores the eleven references unchecked; a null provider only fails once injectMembers calls
   * get() on it.
   */
  public HouseCooperationDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseCooperationDetailPresenter> houseCooperationDetailPresenterProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CallUtils> callUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseCooperationDetailPresenterProvider = houseCooperationDetailPresenterProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.callUtilsProvider = callUtilsProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order, with no added behaviour.
   */
  public static MembersInjector<HouseCooperationDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseCooperationDetailPresenter> houseCooperationDetailPresenterProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CallUtils> callUtilsProvider) {
    return new HouseCooperationDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseCooperationDetailPresenterProvider, mImageManagerProvider, callUtilsProvider);
  }

  @Override
  public void injectMembers(HouseCooperationDetailActivity instance) {
    // The inherited fields are filled first and the three screen-specific fields afterwards. Each
    // get() runs per injection, so instance sharing is decided by the providers, not here.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectHouseCooperationDetailPresenter(instance, houseCooperationDetailPresenterProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectCallUtils(instance, callUtilsProvider.get());
  }

  /**
   * Public static setter that other injectors can reuse. Because it assigns the field directly,
   * houseCooperationDetailPresenter must stay non-private and reachable from this package.
   */
  public static void injectHouseCooperationDetailPresenter(
      HouseCooperationDetailActivity instance,
      HouseCooperationDetailPresenter houseCooperationDetailPresenter) {
    instance.houseCooperationDetailPresenter = houseCooperationDetailPresenter;
  }

  public static void injectMImageManager(HouseCooperationDetailActivity instance,
      ImageManager mImageManager) {
    // Direct assignment without a null check, so a null from the provider is stored as is.
    instance.mImageManager = mImageManager;
  }

  public static void injectCallUtils(HouseCooperationDetailActivity instance,
      CallUtils callUtils) {
    // The last step of injectMembers, so callUtils is the final field to be set.
    instance.callUtils = callUtils;
  }
}
