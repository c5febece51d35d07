/*
 * Fills the dependencies of ReportedCustomerActivity from twelve providers held since
 * construction. injectMembers first fills the fields of the FrameActivity base through
 * FrameActivity_MembersInjector, then the activity's own fields through the static inject methods
 * below. Providers are asked for values only when injectMembers runs, not when the injector is
 * built, so one injector can serve many activity instances. The static methods assign
 * package-visible fields directly, so other code in this package can set a single field without
 * building the whole injector.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.IntentionHouseAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.PurchaseMotivationAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.ReportedCustomerPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportedCustomerActivity_MembersInjector implements MembersInjector<ReportedCustomerActivity> {
  /**
   * Supplies the support-library fragment injector that the FrameActivity base stores; read once
   * per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Used twice per injection: once for the base-class field and once for the activity's own
   * mCommonRepository field, with a separate get() each time.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Like the repository provider above, this one feeds both a base-class field and a field
   * declared on the activity.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ReportedCustomerPresenter> reportedCustomerPresenterProvider;

  private final Provider<IntentionHouseAdapter> mIntentionHouseAdapterProvider;

  /**
   * Typed as PurchaseMotivationAdapter but held under the pay-method name; it feeds the activity's
   * mPayMethodAdapter field.
   */
  private final Provider<PurchaseMotivationAdapter> mPayMethodAdapterProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  /**
   * Only stores the providers and obtains no value here, so a provider that fails does so later,
   * inside injectMembers.
   */
  public ReportedCustomerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ReportedCustomerPresenter> reportedCustomerPresenterProvider,
      Provider<IntentionHouseAdapter> mIntentionHouseAdapterProvider,
      Provider<PurchaseMotivationAdapter> mPayMethodAdapterProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.reportedCustomerPresenterProvider = reportedCustomerPresenterProvider;
    this.mIntentionHouseAdapterProvider = mIntentionHouseAdapterProvider;
    this.mPayMethodAdapterProvider = mPayMethodAdapterProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the result as the
   * MembersInjector interface, so callers depend only on that interface.
   */
  public static MembersInjector<ReportedCustomerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ReportedCustomerPresenter> reportedCustomerPresenterProvider,
      Provider<IntentionHouseAdapter> mIntentionHouseAdapterProvider,
      Provider<PurchaseMotivationAdapter> mPayMethodAdapterProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider) {
    return new ReportedCustomerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, reportedCustomerPresenterProvider, mIntentionHouseAdapterProvider, mPayMethodAdapterProvider, mHostSelectionInterceptorProvider);
  }

  /**
   * Fields of the FrameActivity base are filled first, then those declared on
   * ReportedCustomerActivity. Each line calls get() afresh, so the provider's scope decides
   * whether a new object is made per call.
   */
  @Override
  public void injectMembers(ReportedCustomerActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectReportedCustomerPresenter(instance, reportedCustomerPresenterProvider.get());
    injectMIntentionHouseAdapter(instance, mIntentionHouseAdapterProvider.get());
    injectMPayMethodAdapter(instance, mPayMethodAdapterProvider.get());
    // A second get() on the provider already used for the base-class repository field; whether
    // both fields hold the same instance depends on that provider's scope.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // Same pattern as the repository above: a second get() fills the activity's own
    // mCompanyParameterUtils field.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
  }

  /**
   * Writes the field directly without a null check; whatever value is passed, including null, is
   * what the activity sees.
   */
  public static void injectReportedCustomerPresenter(ReportedCustomerActivity instance,
      ReportedCustomerPresenter reportedCustomerPresenter) {
    instance.reportedCustomerPresenter = reportedCustomerPresenter;
  }

  public static void injectMIntentionHouseAdapter(ReportedCustomerActivity instance,
      IntentionHouseAdapter mIntentionHouseAdapter) {
    instance.mIntentionHouseAdapter = mIntentionHouseAdapter;
  }

  /**
   * The value passed is a PurchaseMotivationAdapter even though the method and field names refer
   * to pay methods.
   */
  public static void injectMPayMethodAdapter(ReportedCustomerActivity instance,
      PurchaseMotivationAdapter mPayMethodAdapter) {
    instance.mPayMethodAdapter = mPayMethodAdapter;
  }

  public static void injectMCommonRepository(ReportedCustomerActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(ReportedCustomerActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Sets an interceptor only on the activity; none of the base-class injections above receive one.
   */
  public static void injectMHostSelectionInterceptor(ReportedCustomerActivity instance,
      HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }
}
