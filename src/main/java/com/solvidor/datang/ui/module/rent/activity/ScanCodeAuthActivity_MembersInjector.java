/*
 * Supplies a ScanCodeAuthActivity with its dependencies by taking one value from each of nine
 * Providers and writing it into the activity's fields. The providers come in through create or the
 * constructor and are kept for the injector's whole life. Each injectMembers call asks every
 * provider again, so whether the activity gets a shared or a fresh instance depends on how that
 * provider is scoped. The eight fields inherited from FrameActivity are set through
 * FrameActivity_MembersInjector's static methods, and only the rental instalment repository is
 * written by this class.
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

public final class ScanCodeAuthActivity_MembersInjector implements MembersInjector<ScanCodeAuthActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   * The parameter order matches create and must stay aligned with the field each provider fills.
   */
  public ScanCodeAuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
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
   * Static factory that forwards to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ScanCodeAuthActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider) {
    return new ScanCodeAuthActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mRentInstalmentRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanCodeAuthActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The one field declared by ScanCodeAuthActivity itself, so it goes through this class's own
    // helper instead of FrameActivity_MembersInjector.
    injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which only works because this class is in the same package as
   * ScanCodeAuthActivity and the field is not private. It can also be called on its own to set
   * just this dependency.
   */
  public static void injectMRentInstalmentRepository(ScanCodeAuthActivity instance,
      RentInstalmentRepository mRentInstalmentRepository) {
    instance.mRentInstalmentRepository = mRentInstalmentRepository;
  }
}
