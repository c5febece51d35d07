/*
 * Supplies BaiduYyUtils objects to Dagger. Each get() builds a new instance with the no-argument
 * constructor, then fills its three dependency fields through the static setters of
 * BaiduYyUtils_MembersInjector. The three providers are stored once, when the factory is made, and
 * each is queried again on every call. Whether the values are shared between instances therefore
 * depends on each provider's scope, not on this class.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiduYyUtils_Factory implements Factory<BaiduYyUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<AttendanceRepository> attendanceRepositoryProvider;

  public BaiduYyUtils_Factory(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.attendanceRepositoryProvider = attendanceRepositoryProvider;
  }

  @Override
  public BaiduYyUtils get() {
    // Nothing is cached here, so two calls return two distinct BaiduYyUtils objects.
    return provideInstance(mCompanyParameterUtilsProvider, mPrefManagerProvider, attendanceRepositoryProvider);
  }

  public static BaiduYyUtils provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    // The fields are set only after the constructor returns, so the constructor body sees all
    // three of them unset.
    BaiduYyUtils instance = new BaiduYyUtils();
    BaiduYyUtils_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    BaiduYyUtils_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    BaiduYyUtils_MembersInjector.injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
    return instance;
  }

  public static BaiduYyUtils_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<AttendanceRepository> attendanceRepositoryProvider) {
    return new BaiduYyUtils_Factory(mCompanyParameterUtilsProvider, mPrefManagerProvider, attendanceRepositoryProvider);
  }

  /**
   * The result has no dependencies injected; the caller must set them, for example through the
   * members injector, before the object is used.
   */
  public static BaiduYyUtils newBaiduYyUtils() {
    return new BaiduYyUtils();
  }
}
