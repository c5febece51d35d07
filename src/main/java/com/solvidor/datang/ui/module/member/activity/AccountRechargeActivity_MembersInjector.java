/*
 * Fills the recharge activity's @Inject fields for Dagger, taking one value from each provider.
 * injectMembers first fills the FrameActivity fields through FrameActivity_MembersInjector's
 * static methods, then the activity's own adapter, two presenters and company parameters. The
 * constructor and create take the providers in one fixed order, so callers must pass them in that
 * position order. No value is cached here: each injection calls get() on every provider, and
 * whether that yields a new or a shared object depends on how the provider is bound.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.RechargeTypeAdapter;
import com.solvidor.datang.ui.module.member.presenter.AccountRechargePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one Provider for each injectable field of the activity and its FrameActivity base.
 */
public final class AccountRechargeActivity_MembersInjector implements MembersInjector<AccountRechargeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * This one provider feeds two fields: the base-class field and the activity's own field of the
   * same name.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<RechargeTypeAdapter> rechargeTypeAdapterProvider;

  private final Provider<AccountRechargePresenter> accountRechargePresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AccountRechargeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RechargeTypeAdapter> rechargeTypeAdapterProvider,
      Provider<AccountRechargePresenter> accountRechargePresenterProvider,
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
   * Static factory that Dagger components can call; it just forwards the eleven providers in the
   * same order to the constructor.
   */
  public static MembersInjector<AccountRechargeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RechargeTypeAdapter> rechargeTypeAdapterProvider,
      Provider<AccountRechargePresenter> accountRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    return new AccountRechargeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, rechargeTypeAdapterProvider, accountRechargePresenterProvider, mBasePayPresenterProvider);
  }

  /**
   * Must run before the activity uses any injected field, for example before onCreate reaches
   * rechargeTypeAdapter.
   */
  @Override
  public void injectMembers(AccountRechargeActivity instance) {
    // The base-class fields come first, through the static helpers of
    // FrameActivity_MembersInjector.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // After the base, the fields that AccountRechargeActivity declares itself are filled.
    injectRechargeTypeAdapter(instance, rechargeTypeAdapterProvider.get());
    injectAccountRechargePresenter(instance, accountRechargePresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    // The activity declares its own mCompanyParameterUtils, which clickImmediatePayment reads, so
    // it needs this separate assignment besides the base-class one above.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Plain field assignment, which works only because the field is package-private and this class
   * is in the same package; the same holds for the three helpers below.
   */
  public static void injectRechargeTypeAdapter(AccountRechargeActivity instance,
      RechargeTypeAdapter rechargeTypeAdapter) {
    instance.rechargeTypeAdapter = rechargeTypeAdapter;
  }

  public static void injectAccountRechargePresenter(AccountRechargeActivity instance,
      AccountRechargePresenter accountRechargePresenter) {
    instance.accountRechargePresenter = accountRechargePresenter;
  }

  public static void injectMBasePayPresenter(AccountRechargeActivity instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  public static void injectMCompanyParameterUtils(AccountRechargeActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
