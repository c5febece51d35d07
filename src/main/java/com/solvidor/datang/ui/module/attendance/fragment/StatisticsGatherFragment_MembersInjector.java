/*
 * Fills a StatisticsGatherFragment's injected fields from providers. The constructor and create
 * only store the providers. Each injectMembers call then asks every provider for a value: first
 * the child-fragment injector, passed to FrameFragment_MembersInjector, then the six fields this
 * fragment declares. Each static inject method writes one field and can be called on its own.
 * Injection has to finish before onViewCreated, which uses the repositories, the adapter and
 * companyParameterUtils.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.attendance.adapter.SelfStatisticalAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StatisticsGatherFragment_MembersInjector
    implements MembersInjector<StatisticsGatherFragment> {
  /**
   * Used only for the base class's child-fragment injector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<SelfStatisticalAdapter> adapterProvider;

  /**
   * Stores the providers without fetching anything from them.
   */
  public StatisticsGatherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SelfStatisticalAdapter> adapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same providers in the same
   * order.
   */
  public static MembersInjector<StatisticsGatherFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<SelfStatisticalAdapter> adapterProvider) {
    return new StatisticsGatherFragment_MembersInjector(childFragmentInjectorProvider, attendanceRepositoryProvider, memberRepositoryProvider, normalOrgUtilsProvider, mCommonRepositoryProvider, companyParameterUtilsProvider, adapterProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether instances are shared depends on how
   * each provider is scoped. The base-class field is written first.
   */
  @Override
  public void injectMembers(StatisticsGatherFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectNormalOrgUtils(instance, normalOrgUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectAttendanceRepository(StatisticsGatherFragment instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMemberRepository(StatisticsGatherFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectNormalOrgUtils(StatisticsGatherFragment instance,
      NormalOrgUtils normalOrgUtils) {
    instance.normalOrgUtils = normalOrgUtils;
  }

  public static void injectMCommonRepository(StatisticsGatherFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectCompanyParameterUtils(StatisticsGatherFragment instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  /**
   * The adapter is later given the activity and attached to the list in initRecycleView.
   */
  public static void injectAdapter(StatisticsGatherFragment instance, SelfStatisticalAdapter adapter) {
    instance.adapter = adapter;
  }
}
