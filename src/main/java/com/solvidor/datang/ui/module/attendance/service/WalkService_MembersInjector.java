/*
 * Supplies WalkService's three @Inject fields through Dagger's MembersInjector contract. It keeps
 * one Provider per field, and injectMembers asks each provider for a value and assigns it straight
 * to the package-visible field on the instance. DaggerService performs this injection in its
 * onCreate, so WalkService reads these fields only after calling super.onCreate.
 */
package com.solvidor.datang.ui.module.attendance.service;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkService_MembersInjector implements MembersInjector<WalkService> {
  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public WalkService_MembersInjector(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<WalkService> create(
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new WalkService_MembersInjector(
        attendanceRepositoryProvider, mCompanyParameterUtilsProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(WalkService instance) {
    // Each get call returns whatever the provider's binding yields, fresh or shared, at injection
    // time.
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building an injector; create is
   * equivalent to the constructor.
   */
  public static void injectAttendanceRepository(
      WalkService instance, AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMCompanyParameterUtils(
      WalkService instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPrefManager(
      WalkService instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
