/*
 * Populates EliteSportActivity from twelve Dagger providers. Construction only stores providers,
 * and injectMembers does the work. It first passes eight values to FrameActivity_MembersInjector
 * for the inherited fields, then writes seven of the activity's own fields through the static
 * helpers. The member repository, share utilities and company parameter providers are each asked
 * twice, so the inherited and own fields share an instance only if those providers are scoped. The
 * attendance repository, LocationUtil, IMSendMessageUtil and BaiduYyUtils providers are used only
 * for the activity's own fields.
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

/**
 * Stateless apart from the final provider references, so repeated injectMembers calls on different
 * activities do not interfere.
 */
public final class EliteSportActivity_MembersInjector implements MembersInjector<EliteSportActivity> {
  /**
   * The fragment injector providers serve only the two base-class injection calls at the top of
   * injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<BaiduYyUtils> mBaiduYyUtilsProvider;

  /**
   * Only assigns fields and defers every get() call to injectMembers, so an unavailable dependency
   * surfaces at injection time rather than here.
   */
  public EliteSportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<BaiduYyUtils> mBaiduYyUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mBaiduYyUtilsProvider = mBaiduYyUtilsProvider;
  }

  /**
   * Static factory that forwards all twelve providers unchanged to the constructor.
   */
  public static MembersInjector<EliteSportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<BaiduYyUtils> mBaiduYyUtilsProvider) {
    return new EliteSportActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, memberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, attendanceRepositoryProvider, locationUtilProvider, mImSendMessageUtilProvider, mBaiduYyUtilsProvider);
  }

  @Override
  public void injectMembers(EliteSportActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on only fields reached through EliteSportActivity are written. The attendance
    // repository is set first and is not shared with the base class.
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    // Second get() on the member repository provider, this time for memberRepository rather than
    // the inherited mMemberRepository.
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    // mShareUtils here, and mCompanyParameterUtils below, are written again although the base
    // injector already set fields with those names. Access goes through EliteSportActivity, so the
    // assignment reaches the activity's own field if one hides the base field; otherwise it
    // overwrites the inherited one.
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMBaiduYyUtils(instance, mBaiduYyUtilsProvider.get());
  }

  /**
   * Each static helper assigns one field of the given activity directly, without null checks. This
   * requires the field to be accessible from this package.
   */
  public static void injectAttendanceRepository(EliteSportActivity instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMemberRepository(EliteSportActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectLocationUtil(EliteSportActivity instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMShareUtils(EliteSportActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMImSendMessageUtil(EliteSportActivity instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(EliteSportActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * BaiduYyUtils is stored as given, and nothing here calls into it.
   */
  public static void injectMBaiduYyUtils(EliteSportActivity instance, BaiduYyUtils mBaiduYyUtils) {
    instance.mBaiduYyUtils = mBaiduYyUtils;
  }
}
