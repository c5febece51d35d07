/*
 * Builds ApproveAllPersonalPresenter for Dagger by constructing it and then setting its
 * attendanceRepository field through ApproveAllPersonalPresenter_MembersInjector. get asks the
 * provider for a repository on every call.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveAllPersonalPresenter_Factory implements Factory<ApproveAllPersonalPresenter> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public ApproveAllPersonalPresenter_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public ApproveAllPersonalPresenter get() {
    return provideInstance(attendanceRepositoryProvider);
  }

  /**
   * Injection happens after construction, so the repository is null inside the constructor.
   */
  public static ApproveAllPersonalPresenter provideInstance(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    ApproveAllPersonalPresenter instance = new ApproveAllPersonalPresenter();
    ApproveAllPersonalPresenter_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    return instance;
  }

  public static ApproveAllPersonalPresenter_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new ApproveAllPersonalPresenter_Factory(attendanceRepositoryProvider);
  }

  /**
   * Returns a presenter whose attendanceRepository is still null; it must be injected before the
   * ON_CREATE load runs.
   */
  public static ApproveAllPersonalPresenter newApproveAllPersonalPresenter() {
    return new ApproveAllPersonalPresenter();
  }
}
