/*
 * Fills the dependency fields of a RentIdentityVerificationActivity from nine stored providers.
 * Each injectMembers call asks the providers for values at that moment, so the providers decide
 * whether instances are shared between activities. Fields inherited from FrameActivity are written
 * first through FrameActivity_MembersInjector. The two fields set through this class's own static
 * helpers are written last.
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

public final class RentIdentityVerificationActivity_MembersInjector implements MembersInjector<RentIdentityVerificationActivity> {
  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs, so building this
   * object does no lookup.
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

  public RentIdentityVerificationActivity_MembersInjector(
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
   * Static factory that forwards all nine providers to the constructor in the same order.
   */
  public static MembersInjector<RentIdentityVerificationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider) {
    return new RentIdentityVerificationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mRentInstalmentRepositoryProvider);
  }

  @Override
  public void injectMembers(RentIdentityVerificationActivity instance) {
    // The FrameActivity helpers write the members that FrameActivity declares, using one get() per
    // provider.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // mCommonRepositoryProvider.get() is called a second time, here for the field set through this
    // class's helper. The two fields hold the same instance only if the provider returns the same
    // object on both calls.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
  }

  /**
   * Plain field write with no null check, so the field takes whatever the provider returned. Being
   * public and static, it can be called without an instance of this injector, in the same way the
   * FrameActivity_MembersInjector helpers are called above.
   */
  public static void injectMCommonRepository(RentIdentityVerificationActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMRentInstalmentRepository(RentIdentityVerificationActivity instance,
      RentInstalmentRepository mRentInstalmentRepository) {
    instance.mRentInstalmentRepository = mRentInstalmentRepository;
  }
}
