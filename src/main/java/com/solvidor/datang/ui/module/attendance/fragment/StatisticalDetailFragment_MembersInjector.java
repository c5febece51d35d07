/*
 * Fills the injected fields of StatisticalDetailFragment from two providers. injectMembers first
 * sets the child-fragment injector through FrameFragment_MembersInjector, then the repository
 * through injectAttendanceRepository. Each injection calls get() on both providers.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StatisticalDetailFragment_MembersInjector implements MembersInjector<StatisticalDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public StatisticalDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  /**
   * A static factory that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<StatisticalDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new StatisticalDetailFragment_MembersInjector(childFragmentInjectorProvider, attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(StatisticalDetailFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly. For that reason the field cannot be private, and
   * this class must stay in the fragment's package.
   */
  public static void injectAttendanceRepository(StatisticalDetailFragment instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
