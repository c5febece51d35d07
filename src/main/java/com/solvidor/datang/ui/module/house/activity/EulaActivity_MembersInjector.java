/*
 * Fills the injected fields of EulaActivity from ten providers. injectMembers first passes eight
 * values to FrameActivity_MembersInjector's helpers for the base-class fields, then sets the
 * activity's own four fields through the static helpers below. EulaActivity declares its own
 * mMemberRepository and mCommonRepository, so those two providers are read twice. The static
 * helpers write package-private fields directly and can be used on their own.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only providers; all injected state lives in the activity, so one instance can serve any
 * number of activities.
 */
public final class EulaActivity_MembersInjector implements MembersInjector<EulaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  /**
   * Keeps each provider without calling it. The parameter order is fixed and must match the order
   * create passes them in.
   */
  public EulaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same ten providers by position.
   */
  public static MembersInjector<EulaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    return new EulaActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHouseRepositoryProvider, mWebUrlUtilsProvider);
  }

  /**
   * A get() that throws stops injection partway: fields assigned before it are set and those after
   * it stay null.
   */
  @Override
  public void injectMembers(EulaActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These are the second reads of the common and member repository providers. The activity's own
    // fields and the base fields hold the same object only when the provider returns one shared
    // instance.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    // HouseRepository and WebUrlUtils are declared only on EulaActivity, so they are injected only
    // here.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
  }

  /**
   * Writes the field declared in EulaActivity; code that accesses it through an EulaActivity
   * reference reads this value.
   */
  public static void injectMCommonRepository(EulaActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Same for the member repository, which onClick uses to read and save the login archive after
   * the user agrees.
   */
  public static void injectMMemberRepository(EulaActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Sets the repository whose updateAgreeTruehouseRule runs when the agree button is tapped.
   */
  public static void injectMHouseRepository(EulaActivity instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  /**
   * Sets the helper that adds parameters to the rule URL before the web view loads it.
   */
  public static void injectMWebUrlUtils(EulaActivity instance, WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }
}
