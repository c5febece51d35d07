/*
 * Sets the two injected fields of PunchCardService from Dagger providers. injectMembers takes one
 * value from each Provider and assigns it through the static helpers, which can also be called on
 * their own. The direct field assignments work because the fields are package-private and in the
 * same package.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchCardService_MembersInjector implements MembersInjector<PunchCardService> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;
  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public PunchCardService_MembersInjector(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the same two providers.
   */
  public static MembersInjector<PunchCardService> create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new PunchCardService_MembersInjector(
        attendanceRepositoryProvider, imSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(PunchCardService instance) {
    // The repository is set before the IM helper, and each Provider.get() runs again for every
    // instance injected.
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
  }

  public static void injectAttendanceRepository(PunchCardService instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectImSendMessageUtil(PunchCardService instance,
      IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }
}
