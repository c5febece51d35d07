/*
 * Builds MonthStaticsDetailPresenter for Dagger: the presenter is constructed and then gets its
 * attendanceRepository through MonthStaticsDetailPresenter_MembersInjector. A new repository value
 * is requested from the provider on each get.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonthStaticsDetailPresenter_Factory implements Factory<MonthStaticsDetailPresenter> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public MonthStaticsDetailPresenter_Factory(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public MonthStaticsDetailPresenter get() {
    return provideInstance(attendanceRepositoryProvider);
  }

  /**
   * The field is set only after the constructor returns, so the repository is still null inside
   * the constructor.
   */
  public static MonthStaticsDetailPresenter provideInstance(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    MonthStaticsDetailPresenter instance = new MonthStaticsDetailPresenter();
    MonthStaticsDetailPresenter_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    return instance;
  }

  public static MonthStaticsDetailPresenter_Factory create(
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new MonthStaticsDetailPresenter_Factory(attendanceRepositoryProvider);
  }

  /**
   * Leaves attendanceRepository null; it must be injected before ON_CREATE triggers loadList.
   */
  public static MonthStaticsDetailPresenter newMonthStaticsDetailPresenter() {
    return new MonthStaticsDetailPresenter();
  }
}
