/*
 * Fills the dependencies of a CoinRechargeActivity from eleven providers stored at construction.
 * injectMembers calls each provider's get() and passes the value to a static setter. Eight go
 * through FrameActivity_MembersInjector's setters; then the adapter, both presenters and
 * CompanyParameterUtils are written into fields declared on CoinRechargeActivity. The
 * CompanyParameterUtils provider is asked twice: once for FrameActivity_MembersInjector's setter
 * and once for the subclass field. The two values are the same object only if that binding returns
 * a shared instance.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.CoinRechargeTypeAdapter;
import com.solvidor.datang.ui.module.member.presenter.CoinRechargePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoinRechargeActivity_MembersInjector implements MembersInjector<CoinRechargeActivity> {
  /**
   * Providers are stored unresolved until injectMembers, and every injection asks each one again.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CoinRechargeTypeAdapter> rechargeTypeAdapterProvider;

  private final Provider<CoinRechargePresenter> accountRechargePresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  /**
   * Stores the eleven providers without checking them; a null one fails only when injectMembers
   * calls its get().
   */
  public CoinRechargeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CoinRechargeTypeAdapter> rechargeTypeAdapterProvider,
      Provider<CoinRechargePresenter> accountRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.rechargeTypeAdapterProvider = rechargeTypeAdapterProvider;
    this.accountRechargePresenterProvider = accountRechargePresenterProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
  }

  /**
   * Static factory taking the same eleven providers in constructor order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<CoinRechargeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CoinRechargeTypeAdapter> rechargeTypeAdapterProvider,
      Provider<CoinRechargePresenter> accountRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    return new CoinRechargeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, rechargeTypeAdapterProvider, accountRechargePresenterProvider, mBasePayPresenterProvider);
  }

  /**
   * instance must be non-null, because the subclass setters assign to its fields. The
   * FrameActivity_MembersInjector setters run first and the subclass fields last, all before the
   * method returns.
   */
  @Override
  public void injectMembers(CoinRechargeActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // onCreate dereferences rechargeTypeAdapter and accountRechargePresenter without null checks,
    // so this injection has to happen before it.
    injectRechargeTypeAdapter(instance, rechargeTypeAdapterProvider.get());
    injectAccountRechargePresenter(instance, accountRechargePresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    // Second get() on the same provider, this time for the field CoinRechargeActivity declares
    // itself; clickImmediatePayment reads this one through openPay().
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each public static setter writes one package-visible field with no null check, so it can set
   * that field alone without the others.
   */
  public static void injectRechargeTypeAdapter(CoinRechargeActivity instance,
      CoinRechargeTypeAdapter rechargeTypeAdapter) {
    instance.rechargeTypeAdapter = rechargeTypeAdapter;
  }

  public static void injectAccountRechargePresenter(CoinRechargeActivity instance,
      CoinRechargePresenter accountRechargePresenter) {
    instance.accountRechargePresenter = accountRechargePresenter;
  }

  public static void injectMBasePayPresenter(CoinRechargeActivity instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  /**
   * Shares its name with FrameActivity_MembersInjector's setter but is a separate method, writing
   * the field declared on CoinRechargeActivity.
   */
  public static void injectMCompanyParameterUtils(CoinRechargeActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
