/*
 * Builds PromotoWebPresenter instances for Dagger from eight providers. Six values go to the
 * constructor. The other two, NewHouseProjectUtils and NormalOrgUtils, are set afterwards through
 * PromotoWebPresenter_MembersInjector's static methods, so they are not yet assigned while the
 * constructor runs. get() delegates to provideInstance, create() wraps the providers in a factory,
 * and newPromotoWebPresenter runs only the constructor step.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each dependency is fetched only when a presenter is
 * built.
 */
public final class PromotoWebPresenter_Factory implements Factory<PromotoWebPresenter> {
  /**
   * These first six providers feed the constructor, in the same order as its parameters.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * These two providers feed field injection instead of the constructor.
   */
  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers; no provider is queried until get() runs.
   */
  public PromotoWebPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Each call builds a new presenter by asking every provider for a value; any reuse of one
   * instance depends on how the providers are set up outside this class.
   */
  @Override
  public PromotoWebPresenter get() {
    return provideInstance(houseRepositoryProvider, weChatPromotionRepositoryProvider, newHouseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, mHouseProjectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Static, so the same construction steps can be used without a factory object.
   */
  public static PromotoWebPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Provider values are read in parameter order, and a failure in any get() stops the build
    // before the presenter exists.
    PromotoWebPresenter instance = new PromotoWebPresenter(houseRepositoryProvider.get(), weChatPromotionRepositoryProvider.get(), newHouseRepositoryProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get());
    // Field injection runs after construction, so the presenter's constructor cannot rely on
    // mHouseProjectUtils or mNormalOrgUtils; the presenter is returned only after both are set.
    PromotoWebPresenter_MembersInjector.injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    PromotoWebPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Keeps the given providers in a new factory; nothing is built until get() is called.
   */
  public static PromotoWebPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new PromotoWebPresenter_Factory(houseRepositoryProvider, weChatPromotionRepositoryProvider, newHouseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, mHouseProjectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Takes plain values and runs only the constructor, so mHouseProjectUtils and mNormalOrgUtils on
   * the returned presenter are left for the caller to set, for example with
   * PromotoWebPresenter_MembersInjector.
   */
  public static PromotoWebPresenter newPromotoWebPresenter(HouseRepository houseRepository,
      WeChatPromotionRepository weChatPromotionRepository,
      NewHouseRepository newHouseRepository, CommonRepository commonRepository,
      MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils) {
    return new PromotoWebPresenter(houseRepository, weChatPromotionRepository, newHouseRepository, commonRepository, memberRepository, companyParameterUtils);
  }
}
