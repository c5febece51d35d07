/*
 * Fills the attendanceRepository field of an existing MonthStaticsDetailPresenter, either from the
 * provider via injectMembers or directly via the static setter that the presenter factory shares.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthStaticsDetailPresenter_MembersInjector implements MembersInjector<MonthStaticsDetailPresenter> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public MonthStaticsDetailPresenter_MembersInjector(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<MonthStaticsDetailPresenter> create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new MonthStaticsDetailPresenter_MembersInjector(attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(MonthStaticsDetailPresenter instance) {
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * Assigns the public field directly and replaces any earlier value; loadList reads this field,
   * so it must be set before the screen is created.
   */
  public static void injectAttendanceRepository(MonthStaticsDetailPresenter instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
