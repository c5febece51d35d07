/*
 * Builds WebCommonPresenter objects for Dagger in two stages. Five dependencies go into the
 * constructor, and eight more are then written into fields through the static setters of
 * WebCommonPresenter_MembersInjector. The factory holds thirteen providers, and get() passes them
 * to the static provideInstance, which asks each provider for one value per call. create wraps a
 * set of providers into a factory. newWebCommonPresenter builds a presenter from ready values and
 * sets none of the eight fields.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCommonPresenter_Factory implements Factory<WebCommonPresenter> {
  /**
   * The providers from here through prefManagerProvider feed the WebCommonPresenter constructor,
   * in this order.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CallUtils> callUtilsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * From here on, each provider fills one presenter field after construction, through the setter
   * of the same name in WebCommonPresenter_MembersInjector.
   */
  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompactUtils> mCompactUtilsProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is obtained until get()
   * runs.
   */
  public WebCommonPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CallUtils> callUtilsProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.callUtilsProvider = callUtilsProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompactUtilsProvider = mCompactUtilsProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public WebCommonPresenter get() {
    // Each call constructs a new WebCommonPresenter. Whether its dependencies are shared with
    // earlier presenters depends only on what the providers return.
    return provideInstance(memberRepositoryProvider, gsonProvider, commonRepositoryProvider, callUtilsProvider, prefManagerProvider, mImSendMessageUtilProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mCompactUtilsProvider, mWorkBenchRepositoryProvider, smallStoreRepositoryProvider, mWeChatPromotionRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  public static WebCommonPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CallUtils> callUtilsProvider, Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor's arguments are evaluated first, in the order memberRepository, gson,
    // commonRepository, callUtils, prefManager, before any field provider is called. The eight
    // fields set below are not yet injected while the constructor runs, so constructor code cannot
    // rely on them.
    WebCommonPresenter instance = new WebCommonPresenter(memberRepositoryProvider.get(), gsonProvider.get(), commonRepositoryProvider.get(), callUtilsProvider.get(), prefManagerProvider.get());
    // Field injection uses the injector's static setters, so no MembersInjector instance is needed
    // here. The order of these calls matches the order in injectMembers.
    WebCommonPresenter_MembersInjector.injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    WebCommonPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    WebCommonPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    WebCommonPresenter_MembersInjector.injectMCompactUtils(instance, mCompactUtilsProvider.get());
    WebCommonPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectSmallStoreRepository(instance, smallStoreRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    WebCommonPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    // The presenter is returned only after all eight fields are set. If any provider throws, the
    // exception propagates and no presenter is returned.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory without calling any of
   * them.
   */
  public static WebCommonPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CallUtils> callUtilsProvider, Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new WebCommonPresenter_Factory(memberRepositoryProvider, gsonProvider, commonRepositoryProvider, callUtilsProvider, prefManagerProvider, mImSendMessageUtilProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mCompactUtilsProvider, mWorkBenchRepositoryProvider, smallStoreRepositoryProvider, mWeChatPromotionRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Builds a presenter directly from ready values. Unlike provideInstance, it leaves all eight
   * injected fields unset, so the caller has to set them, for example with
   * WebCommonPresenter_MembersInjector.injectMembers or its static setters.
   */
  public static WebCommonPresenter newWebCommonPresenter(MemberRepository memberRepository,
      Gson gson, CommonRepository commonRepository, CallUtils callUtils,
      PrefManager prefManager) {
    return new WebCommonPresenter(memberRepository, gson, commonRepository, callUtils, prefManager);
  }
}
