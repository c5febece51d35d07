/*
 * Sets the three dependency fields of a BaiduYyUtils that already exists. injectMembers takes a
 * value from each stored provider and hands it to the matching static inject method. The factory
 * calls those same static methods directly, so both paths write the fields in one order: company
 * parameters, preferences, then the attendance repository. Each field is assigned directly, so it
 * has to stay visible within this package.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaiduYyUtils_MembersInjector implements MembersInjector<BaiduYyUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public BaiduYyUtils_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  public static MembersInjector<BaiduYyUtils> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new BaiduYyUtils_MembersInjector(mCompanyParameterUtilsProvider, mPrefManagerProvider, attendanceRepositoryProvider);
  }

  /**
   * Every call asks each provider again and overwrites whatever the fields held, so injecting one
   * object twice replaces its dependencies.
   */
  @Override
  public void injectMembers(BaiduYyUtils instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
  }

  /**
   * This is a plain field write with no null check; passing null leaves the field null.
   */
  public static void injectMCompanyParameterUtils(BaiduYyUtils instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPrefManager(BaiduYyUtils instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectAttendanceRepository(BaiduYyUtils instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }
}
