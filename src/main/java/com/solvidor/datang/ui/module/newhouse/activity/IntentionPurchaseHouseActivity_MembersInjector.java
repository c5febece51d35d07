/*
 * Fills an IntentionPurchaseHouseActivity's dependencies from twelve javax.inject providers.
 * injectMembers first sets the eight base-class fields through FrameActivity_MembersInjector's
 * static setters. It then sets the activity's own presenter and three adapters through the static
 * inject methods below. Each injectMembers call asks every provider for a value with get(), so
 * whether instances are shared across activities depends on how those providers are scoped. create
 * and the constructor take the same providers in the same order and only store them.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.newhouse.adapter.IntentionAreaAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.IntentionHouseAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.PurchaseMotivationAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.IntentionPurchaseHousePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntentionPurchaseHouseActivity_MembersInjector implements MembersInjector<IntentionPurchaseHouseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IntentionPurchaseHousePresenter> intentionPurchaseHousePresenterProvider;

  private final Provider<IntentionAreaAdapter> intentionAreaAdapterProvider;

  private final Provider<PurchaseMotivationAdapter> purchaseMotivationAdapterProvider;

  private final Provider<IntentionHouseAdapter> intentionHouseAdapterProvider;

  /**
   * Stores each provider without calling it; values are only obtained when injectMembers runs.
   */
  public IntentionPurchaseHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IntentionPurchaseHousePresenter> intentionPurchaseHousePresenterProvider,
      Provider<IntentionAreaAdapter> intentionAreaAdapterProvider,
      Provider<PurchaseMotivationAdapter> purchaseMotivationAdapterProvider,
      Provider<IntentionHouseAdapter> intentionHouseAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.intentionPurchaseHousePresenterProvider = intentionPurchaseHousePresenterProvider;
    this.intentionAreaAdapterProvider = intentionAreaAdapterProvider;
    this.purchaseMotivationAdapterProvider = purchaseMotivationAdapterProvider;
    this.intentionHouseAdapterProvider = intentionHouseAdapterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor with these arguments, returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<IntentionPurchaseHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IntentionPurchaseHousePresenter> intentionPurchaseHousePresenterProvider,
      Provider<IntentionAreaAdapter> intentionAreaAdapterProvider,
      Provider<PurchaseMotivationAdapter> purchaseMotivationAdapterProvider,
      Provider<IntentionHouseAdapter> intentionHouseAdapterProvider) {
    return new IntentionPurchaseHouseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, intentionPurchaseHousePresenterProvider, intentionAreaAdapterProvider, purchaseMotivationAdapterProvider, intentionHouseAdapterProvider);
  }

  @Override
  public void injectMembers(IntentionPurchaseHouseActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set after the base-class ones, each from a fresh get() on its
    // provider.
    injectIntentionPurchaseHousePresenter(instance, intentionPurchaseHousePresenterProvider.get());
    injectIntentionAreaAdapter(instance, intentionAreaAdapterProvider.get());
    injectPurchaseMotivationAdapter(instance, purchaseMotivationAdapterProvider.get());
    injectIntentionHouseAdapter(instance, intentionHouseAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * shares its package; being static, it can be called without an injector instance.
   */
  public static void injectIntentionPurchaseHousePresenter(
      IntentionPurchaseHouseActivity instance,
      IntentionPurchaseHousePresenter intentionPurchaseHousePresenter) {
    instance.intentionPurchaseHousePresenter = intentionPurchaseHousePresenter;
  }

  public static void injectIntentionAreaAdapter(IntentionPurchaseHouseActivity instance,
      IntentionAreaAdapter intentionAreaAdapter) {
    instance.intentionAreaAdapter = intentionAreaAdapter;
  }

  public static void injectPurchaseMotivationAdapter(IntentionPurchaseHouseActivity instance,
      PurchaseMotivationAdapter purchaseMotivationAdapter) {
    instance.purchaseMotivationAdapter = purchaseMotivationAdapter;
  }

  public static void injectIntentionHouseAdapter(IntentionPurchaseHouseActivity instance,
      IntentionHouseAdapter intentionHouseAdapter) {
    instance.intentionHouseAdapter = intentionHouseAdapter;
  }
}
