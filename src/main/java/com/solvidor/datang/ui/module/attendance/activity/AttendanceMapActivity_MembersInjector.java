/*
 * Fills an AttendanceMapActivity's injectable fields from a fixed set of javax.inject Providers,
 * implementing Dagger's MembersInjector. The constructor and the static create factory only store
 * the providers, and nothing is resolved until injectMembers calls get() on each one. Fields
 * declared by the FrameActivity base class are written first, through
 * FrameActivity_MembersInjector's static helpers. The activity's own four fields are written after
 * that, through the static inject methods here. One PrefManager provider feeds both the base-class
 * field and the activity's own prefManager field.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FunctionRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttendanceMapActivity_MembersInjector implements MembersInjector<AttendanceMapActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Shared by two targets: the base-class PrefManager field and the activity's own prefManager
   * field. Replacing this provider changes both.
   */
  private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public AttendanceMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  /**
   * Equivalent to calling the constructor, and the values are passed straight through, so argument
   * order must match the constructor's parameter order.
   */
  public static MembersInjector<AttendanceMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new AttendanceMapActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerAndPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, functionRepositoryProvider, attendanceRepositoryProvider, locationUtilProvider);
  }

  @Override
  public void injectMembers(AttendanceMapActivity instance) {
    // Base-class fields are set before the activity's own fields. Each get() runs at injection
    // time, so whether a provider returns a new or a shared object depends on its binding, not on
    // this class.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These three fields and the prefManager below are declared on AttendanceMapActivity itself,
    // so they are set by this class's helpers instead of FrameActivity_MembersInjector.
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    // get() is called a second time on the provider already used for the base-class PrefManager.
    // Whether both fields hold the same object depends on how that provider is scoped.
    injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so a single dependency can be set, for example in a test, without
   * running injectMembers. The field cannot be private or this assignment would not compile.
   */
  public static void injectFunctionRepository(AttendanceMapActivity instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectAttendanceRepository(AttendanceMapActivity instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectLocationUtil(AttendanceMapActivity instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  /**
   * Sets the activity's own prefManager, which is separate from the base-class field set through
   * injectMPrefManager.
   */
  public static void injectPrefManager(AttendanceMapActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
