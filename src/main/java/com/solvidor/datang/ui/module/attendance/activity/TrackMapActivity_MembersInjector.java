/*
 * Fills a TrackMapActivity's injectable fields from twelve providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers, which calls get() on each
 * provider at that moment. Fields the activity inherits are set first through
 * FrameActivity_MembersInjector. The fields set through the static inject methods in this class
 * come after. Those static methods assign fields directly, so the fields they target must be
 * visible from this package rather than private.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrackMapActivity_MembersInjector implements MembersInjector<TrackMapActivity> {
  /**
   * Each provider is final and set once in the constructor. The values they supply are not cached
   * here, so every injectMembers call asks each provider again.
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

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<BaiduYyUtils> mBaiduYyUtilsProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  /**
   * Only stores the providers. A provider that would fail is not noticed until injectMembers calls
   * its get().
   */
  public TrackMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider, Provider<BaiduYyUtils> mBaiduYyUtilsProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mBaiduYyUtilsProvider = mBaiduYyUtilsProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the MembersInjector
   * interface. The parameter order matches the constructor exactly.
   */
  public static MembersInjector<TrackMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider, Provider<BaiduYyUtils> mBaiduYyUtilsProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new TrackMapActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, attendanceRepositoryProvider, locationUtilProvider, mBaiduYyUtilsProvider, mImSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(TrackMapActivity instance) {
    // Base-class fields go first, delegated to the FrameActivity injector, so the inherited
    // assignments live in one place shared by every activity built on FrameActivity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Next come the assignments made through this class's own static methods. Every get() runs
    // here, so if a provider throws, injection stops with the earlier fields already set and the
    // later ones still unset.
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectMBaiduYyUtils(instance, mBaiduYyUtilsProvider.get());
    // mShareUtilsProvider.get() is called a second time, after the base-class call above. Unless
    // that provider is scoped, the value written here can be a different instance, and since this
    // line runs later, its value is the one left in any field both calls reach.
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    // Same double fetch as for ShareUtils, here for CompanyParameterUtils. This is the last write,
    // so it decides the value of any field shared with the base assignment.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Public and static so other injectors can set this field without building an instance of this
   * class. The field is written as given, with no null check.
   */
  public static void injectAttendanceRepository(TrackMapActivity instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectLocationUtil(TrackMapActivity instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMBaiduYyUtils(TrackMapActivity instance, BaiduYyUtils mBaiduYyUtils) {
    instance.mBaiduYyUtils = mBaiduYyUtils;
  }

  public static void injectMShareUtils(TrackMapActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMImSendMessageUtil(TrackMapActivity instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(TrackMapActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
