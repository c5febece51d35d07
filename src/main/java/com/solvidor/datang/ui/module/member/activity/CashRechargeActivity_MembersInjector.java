/*
 * Fills the injected fields of CashRechargeActivity using Dagger. Each field has its own Provider,
 * kept by the constructor, and injectMembers pulls one value from each and assigns it. Fields
 * declared on FrameActivity are set first through that class's injector, then the three fields
 * declared on CashRechargeActivity itself. The static inject methods each do a single assignment
 * and can also be called on their own. The CompanyParameterUtils provider is read twice: once for
 * the base-class field and once for this class's own field of the same name.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.CashRechargePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CashRechargeActivity_MembersInjector implements MembersInjector<CashRechargeActivity> {
  /**
   * Supplies the dispatching injector for support-library fragments. The next provider does the
   * same for framework fragments, which is why both appear with different Fragment types.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * These and the following providers up to the CompanyParameterUtils one feed fields declared on
   * FrameActivity, not on CashRechargeActivity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The last two providers feed the presenter fields declared on CashRechargeActivity.
   */
  private final Provider<CashRechargePresenter> cashRechargePresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  public CashRechargeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CashRechargePresenter> cashRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.cashRechargePresenterProvider = cashRechargePresenterProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
  }

  /**
   * Factory used in place of the constructor; it takes the providers in the same order and only
   * passes them through.
   */
  public static MembersInjector<CashRechargeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CashRechargePresenter> cashRechargePresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    return new CashRechargeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, cashRechargePresenterProvider, mBasePayPresenterProvider);
  }

  @Override
  public void injectMembers(CashRechargeActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // These are plain field writes, so none depends on an earlier one having run.
    injectCashRechargePresenter(instance, cashRechargePresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    // Assigns the activity's own mCompanyParameterUtils, which clickCashRecharge reads. The
    // earlier call set the FrameActivity field, and the provider is asked again here.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes directly to package-private fields, which is why these methods live in the activity's
   * package.
   */
  public static void injectCashRechargePresenter(CashRechargeActivity instance,
      CashRechargePresenter cashRechargePresenter) {
    instance.cashRechargePresenter = cashRechargePresenter;
  }

  public static void injectMBasePayPresenter(CashRechargeActivity instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  public static void injectMCompanyParameterUtils(CashRechargeActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
