/*
 * Dagger factory for NewBuildMultilImageSharePresenter. It passes three dependencies to the
 * constructor and then sets two repositories through the members injector. Each get resolves all
 * five providers again and returns a new, fully wired instance.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildMultilImageSharePresenter_Factory implements Factory<NewBuildMultilImageSharePresenter> {
  /**
   * One provider per dependency. The first three feed the constructor and the last two feed field
   * injection.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  public NewBuildMultilImageSharePresenter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  @Override
  public NewBuildMultilImageSharePresenter get() {
    // Delegates to provideInstance so that a new instance is wired on each call.
    return provideInstance(companyParameterUtilsProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mHouseRepositoryProvider, mWeChatPromotionRepositoryProvider);
  }

  public static NewBuildMultilImageSharePresenter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    // Only the constructor-injected dependencies are available at this point.
    NewBuildMultilImageSharePresenter instance = new NewBuildMultilImageSharePresenter(companyParameterUtilsProvider.get(), mCommonRepositoryProvider.get(), mMemberRepositoryProvider.get());
    // Field injection must follow construction, and shareCount needs both repositories set.
    NewBuildMultilImageSharePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    NewBuildMultilImageSharePresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    return instance;
  }

  public static NewBuildMultilImageSharePresenter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {
    // Wraps the providers without resolving them. Nothing is built until get is called.
    return new NewBuildMultilImageSharePresenter_Factory(companyParameterUtilsProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mHouseRepositoryProvider, mWeChatPromotionRepositoryProvider);
  }

  /**
   * Builds through the constructor only, so the house and WeChat promotion repositories stay unset
   * unless the caller injects them.
   */
  public static NewBuildMultilImageSharePresenter newNewBuildMultilImageSharePresenter(
      CompanyParameterUtils companyParameterUtils, CommonRepository mCommonRepository,
      MemberRepository mMemberRepository) {
    return new NewBuildMultilImageSharePresenter(companyParameterUtils, mCommonRepository, mMemberRepository);
  }
}
