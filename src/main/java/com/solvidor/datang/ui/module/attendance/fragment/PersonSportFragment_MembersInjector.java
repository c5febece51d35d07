/*
 * Fills the dependency fields of a PersonSportFragment from six Providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * then calls get() on each provider in a fixed order. It passes the child fragment injector to
 * FrameFragment_MembersInjector, then the attendance and member repositories, LocationUtil,
 * CompanyParameterUtils and BaiduYyUtils to the static setters. Each static setter assigns exactly
 * one field, so it can also be called alone to set a single dependency.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonSportFragment_MembersInjector implements MembersInjector<PersonSportFragment> {
  /**
   * Every provider is queried only inside injectMembers, so each injected fragment triggers a
   * fresh get(). Whether that returns a shared or a new object depends on how the provider is
   * bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<BaiduYyUtils> mBaiduYyUtilsProvider;

  public PersonSportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BaiduYyUtils> mBaiduYyUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mBaiduYyUtilsProvider = mBaiduYyUtilsProvider;
  }

  /**
   * Wraps the given provider references in a new injector without checking them; a null provider
   * only fails later, when injectMembers calls get() on it.
   */
  public static MembersInjector<PersonSportFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<BaiduYyUtils> mBaiduYyUtilsProvider) {
    return new PersonSportFragment_MembersInjector(childFragmentInjectorProvider, attendanceRepositoryProvider, memberRepositoryProvider, locationUtilProvider, mCompanyParameterUtilsProvider, mBaiduYyUtilsProvider);
  }

  @Override
  public void injectMembers(PersonSportFragment instance) {
    // The base-class field handled by FrameFragment_MembersInjector is written before any of the
    // fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMBaiduYyUtils(instance, mBaiduYyUtilsProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field must not be private or this class
   * would not compile.
   */
  public static void injectAttendanceRepository(PersonSportFragment instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMemberRepository(PersonSportFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectLocationUtil(PersonSportFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }

  public static void injectMCompanyParameterUtils(PersonSportFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Like the other setters, this overwrites any value already in the field and does no null check.
   */
  public static void injectMBaiduYyUtils(PersonSportFragment instance, BaiduYyUtils mBaiduYyUtils) {
    instance.mBaiduYyUtils = mBaiduYyUtils;
  }
}
