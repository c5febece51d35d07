/*
 * Builds ApplyOutOrRestPresenter instances for Dagger. The presenter is created with its
 * no-argument constructor, and its three injected fields are then filled through the static
 * setters of ApplyOutOrRestPresenter_MembersInjector. Each call to get pulls fresh values from the
 * three providers, so any caching or scoping lives in those providers, not here.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOutOrRestPresenter_Factory implements Factory<ApplyOutOrRestPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public ApplyOutOrRestPresenter_Factory(Provider<ImageManager> mImageManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public ApplyOutOrRestPresenter get() {
    return provideInstance(mImageManagerProvider, attendanceRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Static so component code can build the presenter without holding a factory; the fields are set
   * after construction, so the presenter's constructor cannot rely on them.
   */
  public static ApplyOutOrRestPresenter provideInstance(Provider<ImageManager> mImageManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    ApplyOutOrRestPresenter instance = new ApplyOutOrRestPresenter();
    ApplyOutOrRestPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    ApplyOutOrRestPresenter_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    ApplyOutOrRestPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get runs.
   */
  public static ApplyOutOrRestPresenter_Factory create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new ApplyOutOrRestPresenter_Factory(mImageManagerProvider, attendanceRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns a bare presenter with none of the three fields set, so they must be injected before
   * use.
   */
  public static ApplyOutOrRestPresenter newApplyOutOrRestPresenter() {
    return new ApplyOutOrRestPresenter();
  }
}
