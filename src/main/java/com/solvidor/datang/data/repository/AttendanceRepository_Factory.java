/*
 * Creates AttendanceRepository instances for Dagger from two providers, one for the network
 * service and one for the walk-bean DAO. get() resolves both providers and builds a new repository
 * on each call. create() only wraps the providers, and newAttendanceRepository() builds from
 * dependencies that are already resolved.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.AttendanceService;
import com.solvidor.datang.data.dao.WalkUploadBeanDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceRepository_Factory implements Factory<AttendanceRepository> {
  /**
   * The providers are kept instead of their values, so each get() resolves the dependencies at
   * call time.
   */
  private final Provider<AttendanceService> attendanceServiceProvider;

  private final Provider<WalkUploadBeanDao> walkUploadBeanDaoProvider;

  public AttendanceRepository_Factory(
      Provider<AttendanceService> attendanceServiceProvider,
      Provider<WalkUploadBeanDao> walkUploadBeanDaoProvider) {
    this.attendanceServiceProvider = attendanceServiceProvider;
    this.walkUploadBeanDaoProvider = walkUploadBeanDaoProvider;
  }

  @Override
  public AttendanceRepository get() {
    return provideInstance(attendanceServiceProvider, walkUploadBeanDaoProvider);
  }

  public static AttendanceRepository provideInstance(
      Provider<AttendanceService> attendanceServiceProvider,
      Provider<WalkUploadBeanDao> walkUploadBeanDaoProvider) {
    // Argument order must match the repository constructor: the service first, then the DAO.
    return new AttendanceRepository(attendanceServiceProvider.get(), walkUploadBeanDaoProvider.get());
  }

  public static AttendanceRepository_Factory create(
      Provider<AttendanceService> attendanceServiceProvider,
      Provider<WalkUploadBeanDao> walkUploadBeanDaoProvider) {
    return new AttendanceRepository_Factory(attendanceServiceProvider, walkUploadBeanDaoProvider);
  }

  public static AttendanceRepository newAttendanceRepository(AttendanceService attendanceService,
      WalkUploadBeanDao walkUploadBeanDao) {
    return new AttendanceRepository(attendanceService, walkUploadBeanDao);
  }
}
