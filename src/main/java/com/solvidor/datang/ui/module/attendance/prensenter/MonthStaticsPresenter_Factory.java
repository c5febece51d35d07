/*
 * Builds MonthStaticsPresenter for Dagger: it holds one provider for each injected field of the
 * presenter. get() delegates to provideInstance, which creates the presenter with its no-argument
 * constructor and then fills the six fields through the members injector, taking a fresh value
 * from each provider. create only wraps the providers, and newMonthStaticsPresenter returns a
 * presenter with nothing injected.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthStaticsPresenter_Factory implements Factory<MonthStaticsPresenter> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public MonthStaticsPresenter_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Each call builds a new presenter and asks every provider again; any scoping of the presenter
   * is handled by whoever holds this factory.
   */
  @Override
  public MonthStaticsPresenter get() {
    return provideInstance(
        attendanceRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mNormalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mPermissionUtilsProvider);
  }

  public static MonthStaticsPresenter provideInstance(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Construction comes first and field injection follows, so the constructor body cannot use any
    // injected field; this matches the presenter, which only uses them from lifecycle callbacks
    // onward.
    MonthStaticsPresenter instance = new MonthStaticsPresenter();
    MonthStaticsPresenter_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    MonthStaticsPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    MonthStaticsPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    MonthStaticsPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    MonthStaticsPresenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    MonthStaticsPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider is queried until get() is
   * called.
   */
  public static MonthStaticsPresenter_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new MonthStaticsPresenter_Factory(
        attendanceRepositoryProvider,
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mNormalOrgUtilsProvider,
        companyParameterUtilsProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Returns a bare presenter whose repository and helper fields are still null; callers must
   * inject them before any lifecycle callback runs.
   */
  public static MonthStaticsPresenter newMonthStaticsPresenter() {
    return new MonthStaticsPresenter();
  }
}
