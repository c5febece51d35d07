/*
 * Fills the dependency fields of an AttendanceFragment from Dagger providers. The constructor, or
 * create, captures eight providers, and injectMembers then calls get on each of them. The
 * child-fragment injector goes first, through the FrameFragment_MembersInjector helper, and the
 * seven attendance-specific fields follow through the static inject methods. Each static method
 * writes one field directly, so none of those fields in AttendanceFragment can be private. The
 * providers are kept for the injector's lifetime and queried again on every injectMembers call, so
 * whether an instance is shared depends on how each provider is bound.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.FunctionRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AttendanceFragment_MembersInjector implements MembersInjector<AttendanceFragment> {
  /**
   * Consumed by FrameFragment_MembersInjector rather than by any static method in this class,
   * because the target field belongs to the base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Each remaining provider backs exactly one field of AttendanceFragment with the matching type.
   */
  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<FunctionRepository> functionRepositoryProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Stores the providers without resolving any of them; values are fetched only when injectMembers
   * runs.
   */
  public AttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.functionRepositoryProvider = functionRepositoryProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Static factory with the same eight parameters in the same order; it only forwards to the
   * constructor.
   */
  public static MembersInjector<AttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<FunctionRepository> functionRepositoryProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AttendanceFragment_MembersInjector(childFragmentInjectorProvider, locationUtilProvider, functionRepositoryProvider, attendanceRepositoryProvider, memberRepositoryProvider, imSendMessageUtilProvider, mCompanyParameterUtilsProvider, prefManagerProvider);
  }

  /**
   * Base-class members are injected before the fragment's own fields. Each provider's get is
   * called once per invocation, and if one throws, the exception propagates and every field after
   * it keeps its previous value.
   */
  @Override
  public void injectMembers(AttendanceFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectFunctionRepository(instance, functionRepositoryProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Each inject method assigns one field with no null check, so a null argument simply clears the
   * field and a repeated call replaces the earlier value.
   */
  public static void injectLocationUtil(AttendanceFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectFunctionRepository(AttendanceFragment instance,
      FunctionRepository functionRepository) {
    instance.functionRepository = functionRepository;
  }

  public static void injectAttendanceRepository(AttendanceFragment instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMemberRepository(AttendanceFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectImSendMessageUtil(AttendanceFragment instance,
      IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(AttendanceFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectPrefManager(AttendanceFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
