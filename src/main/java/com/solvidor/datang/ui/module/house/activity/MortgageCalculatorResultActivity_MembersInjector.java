/*
 * Fills the injected fields of a MortgageCalculatorResultActivity from ten Providers. create or
 * the constructor stores the providers. injectMembers then calls get() on each one and hands the
 * first eight values to FrameActivity_MembersInjector's static methods, which set the fields the
 * activity inherits. The last two values, a presenter and a result adapter, are set through this
 * class's own static methods. Those two static inject methods can also be called on their own to
 * set a single field without going through the providers.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.CalculationResultAdapter;
import com.solvidor.datang.ui.module.house.presenter.MortgageCalculatorResultPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MortgageCalculatorResultActivity_MembersInjector implements MembersInjector<MortgageCalculatorResultActivity> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks each provider
   * again; whether that yields a fresh or a shared object depends on how the binding behind the
   * provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MortgageCalculatorResultPresenter> resultPresenterProvider;

  private final Provider<CalculationResultAdapter> calculationResultAdapterProvider;

  /**
   * Stores the ten providers exactly as passed, with no null checks, so a null provider only fails
   * later when injectMembers calls get() on it.
   */
  public MortgageCalculatorResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MortgageCalculatorResultPresenter> resultPresenterProvider,
      Provider<CalculationResultAdapter> calculationResultAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.resultPresenterProvider = resultPresenterProvider;
    this.calculationResultAdapterProvider = calculationResultAdapterProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns
   * the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<MortgageCalculatorResultActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MortgageCalculatorResultPresenter> resultPresenterProvider,
      Provider<CalculationResultAdapter> calculationResultAdapterProvider) {
    return new MortgageCalculatorResultActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, resultPresenterProvider, calculationResultAdapterProvider);
  }

  @Override
  public void injectMembers(MortgageCalculatorResultActivity instance) {
    // The inherited fields are set first and the activity's own two fields last. Each get() runs
    // only here, so a provider that throws stops injection partway and leaves the later fields
    // unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only these two fields belong to the result activity itself; the presenter and adapter come
    // from the last two providers.
    injectResultPresenter(instance, resultPresenterProvider.get());
    injectCalculationResultAdapter(instance, calculationResultAdapterProvider.get());
  }

  /**
   * Writes the field directly, so resultPresenter must stay visible to this package; the value is
   * stored as given, including null.
   */
  public static void injectResultPresenter(MortgageCalculatorResultActivity instance,
      MortgageCalculatorResultPresenter resultPresenter) {
    instance.resultPresenter = resultPresenter;
  }

  /**
   * Writes calculationResultAdapter directly in the same way, with no check on the value passed
   * in.
   */
  public static void injectCalculationResultAdapter(MortgageCalculatorResultActivity instance,
      CalculationResultAdapter calculationResultAdapter) {
    instance.calculationResultAdapter = calculationResultAdapter;
  }
}
