/*
 * Creates SmallStoreUpdatePicPresenter instances for Dagger. Each get() pulls the five constructor
 * dependencies from their providers, constructs the presenter, and then sets the WeChat promotion
 * repository through the members injector. The static create only wraps six providers in a new
 * factory. newSmallStoreUpdatePicPresenter takes just the five constructor arguments and sets no
 * field.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreUpdatePicPresenter_Factory implements Factory<SmallStoreUpdatePicPresenter> {
  /**
   * One provider per dependency. Each get() queries every provider again, so whether instances are
   * shared is decided by the providers, not here.
   */
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public SmallStoreUpdatePicPresenter_Factory(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  @Override
  public SmallStoreUpdatePicPresenter get() {
    // Builds a fresh presenter on every call; this class holds no cached instance.
    SmallStoreUpdatePicPresenter instance = provideInstance(mSmallStoreRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, imSendMessageUtilProvider, companyParameterUtilsProvider, mWeChatPromotionRepositoryProvider);
    return instance;
  }

  public static SmallStoreUpdatePicPresenter provideInstance(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    // Construction comes first and field injection second, because the promotion repository is not
    // a constructor parameter. As a result that field is still null while the constructor body
    // runs.
    SmallStoreUpdatePicPresenter instance = new SmallStoreUpdatePicPresenter(mSmallStoreRepositoryProvider.get(), mCommonRepositoryProvider.get(), mMemberRepositoryProvider.get(), imSendMessageUtilProvider.get(), companyParameterUtilsProvider.get());
    SmallStoreUpdatePicPresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SmallStoreUpdatePicPresenter_Factory create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    return new SmallStoreUpdatePicPresenter_Factory(mSmallStoreRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, imSendMessageUtilProvider, companyParameterUtilsProvider, mWeChatPromotionRepositoryProvider);
  }

  /**
   * Skips field injection, so the presenter it returns has a null mWeChatPromotionRepository until
   * something assigns it.
   */
  public static SmallStoreUpdatePicPresenter newSmallStoreUpdatePicPresenter(
      SmallStoreRepository smallStoreRepository, CommonRepository commonRepository,
      MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil,
      CompanyParameterUtils companyParameterUtils) {
    return new SmallStoreUpdatePicPresenter(smallStoreRepository, commonRepository, memberRepository, imSendMessageUtil, companyParameterUtils);
  }
}
