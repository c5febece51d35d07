/*
 * Fills the dependency fields of a MarketingKitActivity from javax.inject Providers. create builds
 * an injector that holds one Provider per dependency. injectMembers first sets the members
 * declared for FrameActivity through FrameActivity_MembersInjector, then the activity's own fields
 * through the static helpers below. The helpers assign package-visible fields directly, so they
 * rely on sharing the activity's package. Each injectMembers call asks every Provider again, so
 * the objects received depend on how each binding is scoped.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.adapter.MarketingKitAdapter;
import com.solvidor.datang.ui.module.common.presenter.MarketingKitPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Providers are kept as references and queried only in injectMembers, so constructing the injector
 * resolves nothing.
 */
public final class MarketingKitActivity_MembersInjector implements MembersInjector<MarketingKitActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * The ShareUtils and CompanyParameterUtils providers each serve two targets: the FrameActivity
   * step and the activity's own fields of the same names.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * mKitPresenter is dereferenced by the activity's listeners and view methods, so it must be
   * injected before any of them fire.
   */
  private final Provider<MarketingKitPresenter> mKitPresenterProvider;

  private final Provider<MarketingKitAdapter> mMarketingKitAdapterProvider;

  /**
   * Only stores the Providers; no get() is called here, so a bad binding surfaces later, in
   * injectMembers.
   */
  public MarketingKitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MarketingKitPresenter> mKitPresenterProvider,
      Provider<MarketingKitAdapter> mMarketingKitAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mKitPresenterProvider = mKitPresenterProvider;
    this.mMarketingKitAdapterProvider = mMarketingKitAdapterProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor, forwarding them
   * unchanged.
   */
  public static MembersInjector<MarketingKitActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MarketingKitPresenter> mKitPresenterProvider,
      Provider<MarketingKitAdapter> mMarketingKitAdapterProvider) {
    return new MarketingKitActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mKitPresenterProvider, mMarketingKitAdapterProvider);
  }

  @Override
  public void injectMembers(MarketingKitActivity instance) {
    // The superclass members are set before any of the activity's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMKitPresenter(instance, mKitPresenterProvider.get());
    injectMMarketingKitAdapter(instance, mMarketingKitAdapterProvider.get());
    // ShareUtils is requested a second time, here and in the FrameActivity step, and the same goes
    // for CompanyParameterUtils below; whether each pair holds one object or two depends on the
    // binding's scope.
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Direct field assignment with no null check; whatever the Provider returned is stored as is.
   */
  public static void injectMKitPresenter(MarketingKitActivity instance,
      MarketingKitPresenter mKitPresenter) {
    instance.mKitPresenter = mKitPresenter;
  }

  public static void injectMMarketingKitAdapter(MarketingKitActivity instance,
      MarketingKitAdapter mMarketingKitAdapter) {
    instance.mMarketingKitAdapter = mMarketingKitAdapter;
  }

  public static void injectMShareUtils(MarketingKitActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMCompanyParameterUtils(MarketingKitActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
