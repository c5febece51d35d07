/*
 * Dagger members injector that fills TraceDetailActivity's injected fields from providers.
 * injectMembers first sets the inherited FrameActivity fields through
 * FrameActivity_MembersInjector, then the activity's own four fields through the static inject
 * methods. The CompanyParameterUtils and MemberRepository providers serve both the base class and
 * the activity, with a separate get() for each field, so whether the two fields share one instance
 * depends on how each provider is bound.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.sign.presenter.TracePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TraceDetailActivity_MembersInjector implements MembersInjector<TraceDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Feeds both the base class's CompanyParameterUtils field and the activity's own
   * companyParameterUtils field.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  private final Provider<TracePresenter> mTracePresenterProvider;

  private final Provider<LocationUtil> mLocationUtilProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public TraceDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<TracePresenter> mTracePresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.mTracePresenterProvider = mTracePresenterProvider;
    this.mLocationUtilProvider = mLocationUtilProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<TraceDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<TracePresenter> mTracePresenterProvider,
      Provider<LocationUtil> mLocationUtilProvider) {
    return new TraceDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, mTracePresenterProvider, mLocationUtilProvider);
  }

  /**
   * Base-class fields are injected first and the activity's own fields after them; every get()
   * runs at injection time, once per field, so the activity must be injected before onCreate reads
   * these fields.
   */
  @Override
  public void injectMembers(TraceDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    // mMemberRepository here is the field the activity declares itself, set in addition to the
    // base class's field of that name.
    injectMTracePresenter(instance, mTracePresenterProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMLocationUtil(instance, mLocationUtilProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity's injected fields have package
   * access and this class is in the same package.
   */
  public static void injectMTracePresenter(TraceDetailActivity instance,
      TracePresenter mTracePresenter) {
    instance.mTracePresenter = mTracePresenter;
  }

  public static void injectCompanyParameterUtils(TraceDetailActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMMemberRepository(TraceDetailActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Sets the LocationUtil that onMapLoaded uses to find the device position and then stop
   * location.
   */
  public static void injectMLocationUtil(TraceDetailActivity instance,
      LocationUtil mLocationUtil) {
    instance.mLocationUtil = mLocationUtil;
  }
}
