/*
 * Injects the dependencies of a RentHandleSuccessActivity from nine providers. The constructor or
 * create stores the providers without resolving them. injectMembers then calls get() on each
 * provider and writes the result into the activity. It fills the eight fields handled by
 * FrameActivity_MembersInjector first, then the two fields set by this class's own static setters.
 * The member-repository provider is read twice: once for the FrameActivity field and again for the
 * activity's own mMemberRepository. Whether both receive the same instance depends on how that
 * provider is scoped.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RentHandleSuccessActivity_MembersInjector implements MembersInjector<RentHandleSuccessActivity> {
  /**
   * Supplies the injector for support-library fragments; the next field covers platform
   * android.app fragments, so both fragment kinds can be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;

  /**
   * Only stores references; no provider is called here, so nothing is created until injectMembers
   * runs.
   */
  public RentHandleSuccessActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mRentInstalmentRepositoryProvider = mRentInstalmentRepositoryProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor. Each parameter
   * has a distinct generic type, so a swapped argument fails to compile.
   */
  public static MembersInjector<RentHandleSuccessActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider) {
    return new RentHandleSuccessActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mRentInstalmentRepositoryProvider);
  }

  @Override
  public void injectMembers(RentHandleSuccessActivity instance) {
    // Fields reached through FrameActivity_MembersInjector are assigned before the activity's own
    // ones, so the subclass fields are written last.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Uses this class's static setter because mRentInstalmentRepository is declared on
    // RentHandleSuccessActivity rather than on the base.
    injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
    // Calls get() on the same provider used for the base-class member repository a few lines
    // above. An unscoped provider would hand back a second instance here.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Static so callers can set a single field without building an injector. It is a plain field
   * write with no null check.
   */
  public static void injectMRentInstalmentRepository(RentHandleSuccessActivity instance,
      RentInstalmentRepository mRentInstalmentRepository) {
    instance.mRentInstalmentRepository = mRentInstalmentRepository;
  }

  /**
   * Writes RentHandleSuccessActivity's mMemberRepository field directly, separately from the
   * base-class setter.
   */
  public static void injectMMemberRepository(RentHandleSuccessActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
