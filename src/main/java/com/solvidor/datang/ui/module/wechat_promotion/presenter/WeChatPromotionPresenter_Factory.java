/*
 * Builds WeChatPromotionPresenter objects for Dagger from one Provider per dependency. get() hands
 * the stored providers to provideInstance. That method resolves six repositories for the
 * constructor, then sets the CompanyParameterUtils and AppointUrlInterceptor fields through
 * WeChatPromotionPresenter_MembersInjector. create() wraps a set of providers in a new factory.
 * newWeChatPromotionPresenter builds a presenter from objects that are already resolved and does
 * no field injection.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own: every call to get() reaches the new expression in
 * provideInstance, so each call gives a separate instance.
 */
public final class WeChatPromotionPresenter_Factory implements Factory<WeChatPromotionPresenter> {
  /**
   * Providers for the six constructor arguments. They are held unresolved and are only called
   * inside provideInstance.
   */
  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * These last two providers feed field injection after construction, not the constructor.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  public WeChatPromotionPresenter_Factory(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    // Only stores references. No dependency is created until get() runs, so building the factory
    // stays cheap even if get() is never called.
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
  }

  @Override
  public WeChatPromotionPresenter get() {
    // Sends instance calls through the static method, so the factory object and static callers
    // share one construction path.
    return provideInstance(
        weChatPromotionRepositoryProvider,
        houseRepositoryProvider,
        newHouseRepositoryProvider,
        discountRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        appointUrlInterceptorProvider);
  }

  public static WeChatPromotionPresenter provideInstance(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    // Constructor arguments are resolved in this order: WeChatPromotion, house, new-house,
    // discount, member and common repositories. Each provider's get() is called once per
    // presenter.
    WeChatPromotionPresenter instance =
        new WeChatPromotionPresenter(
            weChatPromotionRepositoryProvider.get(),
            houseRepositoryProvider.get(),
            newHouseRepositoryProvider.get(),
            discountRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get());
    // These assignments happen only after the constructor has returned. Code in the constructor
    // body therefore runs before this step sets mCompanyParameterUtils and appointUrlInterceptor,
    // and cannot rely on them.
    WeChatPromotionPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    WeChatPromotionPresenter_MembersInjector.injectAppointUrlInterceptor(
        instance, appointUrlInterceptorProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor. It wraps the given providers and
   * calls none of them.
   */
  public static WeChatPromotionPresenter_Factory create(
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new WeChatPromotionPresenter_Factory(
        weChatPromotionRepositoryProvider,
        houseRepositoryProvider,
        newHouseRepositoryProvider,
        discountRepositoryProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        appointUrlInterceptorProvider);
  }

  /**
   * Builds a presenter straight from resolved repositories. Unlike provideInstance, it sets
   * neither injected field, so both are left for the caller to fill, for example through the
   * members injector's static methods.
   */
  public static WeChatPromotionPresenter newWeChatPromotionPresenter(
      WeChatPromotionRepository weChatPromotionRepository,
      HouseRepository houseRepository,
      NewHouseRepository newHouseRepository,
      DiscountRepository discountRepository,
      MemberRepository memberRepository,
      CommonRepository commonRepository) {
    return new WeChatPromotionPresenter(
        weChatPromotionRepository,
        houseRepository,
        newHouseRepository,
        discountRepository,
        memberRepository,
        commonRepository);
  }
}
