/*
 * Sets the three injected fields of an existing ApplyOutOrRestPresenter. injectMembers pulls one
 * value from each provider and passes it to the matching static setter, and the presenter factory
 * calls those same setters directly, so both paths write the fields through identical code. The
 * fields are assigned directly, which requires them to be visible within this package rather than
 * private.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOutOrRestPresenter_MembersInjector implements MembersInjector<ApplyOutOrRestPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public ApplyOutOrRestPresenter_MembersInjector(Provider<ImageManager> mImageManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<ApplyOutOrRestPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new ApplyOutOrRestPresenter_MembersInjector(mImageManagerProvider, attendanceRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Fields are set in the order image manager, attendance repository, common repository; if a
   * provider throws, the earlier fields stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(ApplyOutOrRestPresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Overwrites any value already in the field; passing null clears it.
   */
  public static void injectMImageManager(ApplyOutOrRestPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectAttendanceRepository(ApplyOutOrRestPresenter instance,
      AttendanceRepository attendanceRepository) {
    instance.attendanceRepository = attendanceRepository;
  }

  public static void injectMCommonRepository(ApplyOutOrRestPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
