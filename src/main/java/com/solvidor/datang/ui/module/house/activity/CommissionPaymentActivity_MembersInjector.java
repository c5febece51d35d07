/*
 * Fills CommissionPaymentActivity's dependencies from ten Providers. injectMembers first sets the
 * eight FrameActivity fields through FrameActivity_MembersInjector. It then sets five fields of
 * the activity itself: houseRepository, memberRepository, companyParameterUtils,
 * mWorkBenchRepository and mCommonRepository. Three of these reuse providers already used for the
 * base class: the MemberRepository, CompanyParameterUtils and CommonRepository providers. So get()
 * runs thirteen times per call, twice on each of those three providers, and whether each pair is
 * one object depends on how the provider is scoped. The constructor and create only store the
 * providers.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommissionPaymentActivity_MembersInjector implements MembersInjector<CommissionPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These last two providers are used only for the activity's own fields, never for
   * FrameActivity's.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  /**
   * Parameters, fields and create all use the same ten-provider order.
   */
  public CommissionPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static MembersInjector<CommissionPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CommissionPaymentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseRepositoryProvider, mWorkBenchRepositoryProvider);
  }

  /**
   * Order: inherited fields first, then the activity's own fields; every get() call happens here
   * at injection time.
   */
  @Override
  public void injectMembers(CommissionPaymentActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectHouseRepository(instance, houseRepositoryProvider.get());
    // Second get() on the MemberRepository provider; the first call filled the FrameActivity
    // field.
    injectMemberRepository(instance, mMemberRepositoryProvider.get());
    // Second get() on the CompanyParameterUtils provider; the first call went to the base-class
    // field.
    injectCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    // Second get() on the CommonRepository provider, after the FrameActivity helper with the same
    // method name used it.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one activity field directly, so it can be used alone and needs that
   * field to be visible from this package.
   */
  public static void injectHouseRepository(CommissionPaymentActivity instance,
      HouseRepository houseRepository) {
    instance.houseRepository = houseRepository;
  }

  public static void injectMemberRepository(CommissionPaymentActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectCompanyParameterUtils(CommissionPaymentActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMWorkBenchRepository(CommissionPaymentActivity instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  /**
   * Assigns mCommonRepository through the CommissionPaymentActivity type; the same-named helper
   * called earlier is FrameActivity_MembersInjector's, not this one.
   */
  public static void injectMCommonRepository(CommissionPaymentActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
