/*
 * Fills the attendanceRepository field of an existing ApproveAllPersonalPresenter, either from its
 * provider through injectMembers or directly through the static setter that the presenter factory
 * also uses.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveAllPersonalPresenter_MembersInjector implements MembersInjector<ApproveAllPersonalPresenter> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public ApproveAllPersonalPresenter_MembersInjector(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<ApproveAllPersonalPresenter> create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new ApproveAllPersonalPresenter_MembersInjector(attendanceRepositoryProvider);
  }

  @Override
  public void injectMembers(ApproveAllPersonalPresenter instance) {
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any earlier value; the presenter's
   * ON_CREATE load reads this field, so it must be set first.
   */
  public static void injectAttendanceRepository(ApproveAllPersonalPresenter instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
