/*
 * Creates MarketingKitPresenter for Dagger in two steps. The four constructor dependencies are
 * fetched from their providers and passed to the constructor, then the members injector fills the
 * mHouseProjectUtils field. Each get call makes fresh provider lookups and builds a new presenter.
 * The static create method wraps the five providers in a factory. newMarketingKitPresenter builds
 * an instance from constructor arguments only and leaves the injected field unset.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingKitPresenter_Factory implements Factory<MarketingKitPresenter> {
  /**
   * All five providers are held for the factory's life and queried only when a presenter is built.
   */
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Supplies the only field-injected dependency. It is not passed to the constructor.
   */
  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  public MarketingKitPresenter_Factory(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  @Override
  public MarketingKitPresenter get() {
    // Delegates to the static builder so that get and direct static use build presenters the same
    // way.
    return provideInstance(weChatPromotionRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider, memberRepositoryProvider, mHouseProjectUtilsProvider);
  }

  public static MarketingKitPresenter provideInstance(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    // Arguments follow the constructor's parameter order: promotion repository, company
    // parameters, common repository, member repository.
    MarketingKitPresenter instance = new MarketingKitPresenter(weChatPromotionRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get());
    // canShare dereferences mHouseProjectUtils, so a presenter built without this step throws
    // NullPointerException there.
    MarketingKitPresenter_MembersInjector.injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    return instance;
  }

  public static MarketingKitPresenter_Factory create(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new MarketingKitPresenter_Factory(weChatPromotionRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider, memberRepositoryProvider, mHouseProjectUtilsProvider);
  }

  /**
   * Leaves mHouseProjectUtils null, so it must be injected before canShare is called.
   */
  public static MarketingKitPresenter newMarketingKitPresenter(
      WeChatPromotionRepository weChatPromotionRepository,
      CompanyParameterUtils companyParameterUtils,
      CommonRepository commonRepository, MemberRepository memberRepository) {
    return new MarketingKitPresenter(weChatPromotionRepository, companyParameterUtils, commonRepository, memberRepository);
  }
}
