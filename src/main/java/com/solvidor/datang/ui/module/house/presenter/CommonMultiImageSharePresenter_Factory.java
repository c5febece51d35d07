/*
 * Builds CommonMultiImageSharePresenter instances for Dagger from five providers. Four
 * dependencies go through the presenter's constructor, and the WeChat promotion repository is then
 * set by the members injector. Instances from get or provideInstance therefore have every
 * dependency set, while newCommonMultiImageSharePresenter returns one without that field.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMultiImageSharePresenter_Factory implements Factory<CommonMultiImageSharePresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoyProvider;

  private final Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, and each get pulls values
   * from them again.
   */
  public CommonMultiImageSharePresenter_Factory(Provider<HouseRepository> houseRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> memberRepositoyProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {  
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.memberRepositoyProvider = memberRepositoyProvider;
    this.mWeChatPromotionRepositoryProvider = mWeChatPromotionRepositoryProvider;
  }

  /**
   * Delegates to provideInstance, building a new presenter on every call.
   */
  @Override
  public CommonMultiImageSharePresenter get() {  
    return provideInstance(houseRepositoryProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, memberRepositoyProvider, mWeChatPromotionRepositoryProvider);
  }

  /**
   * Order matters: the constructor runs first with four provider values, then the promotion
   * repository is injected into the finished instance; without the second step that field stays
   * null and shareCount would fail on it.
   */
  public static CommonMultiImageSharePresenter provideInstance(Provider<HouseRepository> houseRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> memberRepositoyProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {  
    CommonMultiImageSharePresenter instance = new CommonMultiImageSharePresenter(houseRepositoryProvider.get(), companyParameterUtilsProvider.get(), mCommonRepositoryProvider.get(), memberRepositoyProvider.get());
    CommonMultiImageSharePresenter_MembersInjector.injectMWeChatPromotionRepository(instance, mWeChatPromotionRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers in a new factory without resolving any of them.
   */
  public static CommonMultiImageSharePresenter_Factory create(Provider<HouseRepository> houseRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> memberRepositoyProvider, Provider<WeChatPromotionRepository> mWeChatPromotionRepositoryProvider) {  
    return new CommonMultiImageSharePresenter_Factory(houseRepositoryProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, memberRepositoyProvider, mWeChatPromotionRepositoryProvider);
  }

  /**
   * Calls the constructor alone; the caller must still inject the promotion repository, for
   * example through the members injector's static method.
   */
  public static CommonMultiImageSharePresenter newCommonMultiImageSharePresenter(HouseRepository houseRepository, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository memberRepositoy) {  
    return new CommonMultiImageSharePresenter(houseRepository, companyParameterUtils, commonRepository, memberRepositoy);
  }
}
