/*
 * Writes eight dependencies into the fields of a WebCommonPresenter that already exists, for
 * Dagger. An injector instance holds one provider per field. injectMembers pulls one value from
 * each provider and writes it through the matching static setter, in a fixed order.
 * WebCommonPresenter_Factory.provideInstance also calls these static setters directly, right after
 * construction and in the same order, so both paths fill the same fields.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompactUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebCommonPresenter_MembersInjector implements MembersInjector<WebCommonPresenter> {
  /**
   * Providers are stored without being called. Each injectMembers call asks every one of them for
   * a value again.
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
   * Parameter order has to stay in step with create, which passes its arguments straight through
   * in this order.
   */
  public WebCommonPresenter_MembersInjector(Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompactUtilsProvider = mCompactUtilsProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers. No
   * provider is called here.
   */
  public static MembersInjector<WebCommonPresenter> create(
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompactUtils> mCompactUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<SmallStoreRepository> smallStoreRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new WebCommonPresenter_MembersInjector(mImSendMessageUtilProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mCompactUtilsProvider, mWorkBenchRepositoryProvider, smallStoreRepositoryProvider, mWeChatPromotionRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(WebCommonPresenter instance) {
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompactUtils(instance, mCompactUtilsProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectSmallStoreRepository(instance, smallStoreRepositoryProvider.get());
    injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is not private and the class is
   * in the same package. No null check is made, so a null value is stored as it is.
   */
  public static void injectMImSendMessageUtil(WebCommonPresenter instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(WebCommonPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(WebCommonPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompactUtils(WebCommonPresenter instance,
      CompactUtils mCompactUtils) {
    instance.mCompactUtils = mCompactUtils;
  }

  public static void injectMWorkBenchRepository(WebCommonPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectSmallStoreRepository(WebCommonPresenter instance,
      SmallStoreRepository smallStoreRepository) {
    instance.smallStoreRepository = smallStoreRepository;
  }

  public static void injectMWeChatPromotionRepository(WebCommonPresenter instance,
      WeChatPromotionRepository mWeChatPromotionRepository) {
    instance.mWeChatPromotionRepository = mWeChatPromotionRepository;
  }

  /**
   * This is the last of the eight setters. A further field injected this way needs its own setter
   * here, a provider in both classes, and a call in both injectMembers and provideInstance.
   */
  public static void injectMCacheOrganizationRepository(WebCommonPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
