/*
 * Fills a MonthStatisticalFragment's injected fields from six providers. injectMembers first sets
 * the child-fragment injector through the base class's injector, then the repositories, the
 * adapter and the presenter, calling each provider once per injection. The static inject methods
 * let each field be set on its own. create and the constructor only store the providers, so
 * nothing is fetched until injectMembers runs.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.attendance.adapter.MonthStatisticalAdapter;
import com.solvidor.datang.ui.module.attendance.prensenter.MonthStaticsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MonthStatisticalFragment_MembersInjector implements MembersInjector<MonthStatisticalFragment> {
  /**
   * Supplies the child-fragment injector held by the base class FrameFragment. It is handed to
   * that class's own static injector rather than set here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MonthStatisticalAdapter> monthStatisticalAdapterProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<MonthStaticsPresenter> presenterProvider;

  /**
   * Providers are stored without being called, so construction has no side effects and each
   * injection gets the values current at that time.
   */
  public MonthStatisticalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MonthStatisticalAdapter> monthStatisticalAdapterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MonthStaticsPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.monthStatisticalAdapterProvider = monthStatisticalAdapterProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor and in the same order, so callers
   * must keep the six providers in this order.
   */
  public static MembersInjector<MonthStatisticalFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MonthStatisticalAdapter> monthStatisticalAdapterProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MonthStaticsPresenter> presenterProvider) {
    return new MonthStatisticalFragment_MembersInjector(childFragmentInjectorProvider, attendanceRepositoryProvider, mCommonRepositoryProvider, monthStatisticalAdapterProvider, mMemberRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MonthStatisticalFragment instance) {
    // The base-class member is set first, then this fragment's fields in the order they are
    // declared.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMonthStatisticalAdapter(instance, monthStatisticalAdapterProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // The presenter is injected last. Whether it is a fresh instance or a shared one depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Each static injector writes one field directly, which is why the fragment's injected fields
   * are package-visible rather than private.
   */
  public static void injectAttendanceRepository(MonthStatisticalFragment instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMCommonRepository(MonthStatisticalFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMonthStatisticalAdapter(MonthStatisticalFragment instance,
      MonthStatisticalAdapter monthStatisticalAdapter) {
    instance.monthStatisticalAdapter = monthStatisticalAdapter;
  }

  public static void injectMMemberRepository(MonthStatisticalFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectPresenter(MonthStatisticalFragment instance,
      MonthStaticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
