/*
 * Fills a TeamSportFragment's injected members from two providers. The child fragment injector is
 * set through FrameFragment's injector, and the AttendanceRepository is assigned straight to the
 * package-visible field. injectMembers must run before onViewCreated, because that method calls
 * the repository.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeamSportFragment_MembersInjector implements MembersInjector<TeamSportFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them for a value again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public TeamSportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<TeamSportFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new TeamSportFragment_MembersInjector(childFragmentInjectorProvider, attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(TeamSportFragment instance) {
    // The superclass's member is filled first, then this class's own field.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because attendanceRepository has package access and
   * this class is in the same package.
   */
  public static void injectAttendanceRepository(TeamSportFragment instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
