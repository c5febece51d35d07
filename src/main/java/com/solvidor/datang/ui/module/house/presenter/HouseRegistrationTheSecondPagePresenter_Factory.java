/*
 * Builds HouseRegistrationTheSecondPagePresenter instances for Dagger and holds one Provider for
 * each dependency. Ten dependencies go to the presenter's constructor; the remaining three (the
 * common language DAO, NormalOrgUtils and the cached organization repository) are set as fields
 * afterwards through the members injector's static setters. get() delegates to provideInstance,
 * which calls each Provider once for every presenter it builds, so whether instances share a
 * dependency depends on that Provider's scope. create builds the factory itself, and
 * newHouseRegistrationTheSecondPagePresenter builds a presenter from values already at hand,
 * without field injection.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked and raw-type compiler warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HouseRegistrationTheSecondPagePresenter_Factory implements Factory<HouseRegistrationTheSecondPagePresenter> {
  // Providers are stored and not resolved at construction; nothing is fetched until get() runs, so
  // the factory can exist before its dependencies do.
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PrivateCloudUtils> privateCloudUtilsProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordFilterProvider;

  // The three m-prefixed Providers feed field injection, not the constructor.
  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  // Only stores the thirteen Providers, with no null check; a null Provider fails only later, when
  // get() calls it.
  public HouseRegistrationTheSecondPagePresenter_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<FrescoManager> frescoManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PrivateCloudUtils> privateCloudUtilsProvider, Provider<SensitiveWordFilter> sensitiveWordFilterProvider, Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.privateCloudUtilsProvider = privateCloudUtilsProvider;
    this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  // Each call builds a new presenter instance; whether its dependencies are shared is decided by
  // the Providers passed in.
  @Override
  public HouseRegistrationTheSecondPagePresenter get() {
    return provideInstance(commonRepositoryProvider, houseRepositoryProvider, imageManagerProvider, prefManagerProvider, frescoManagerProvider, memberRepositoryProvider, lookVideoRepositoryProvider, companyParameterUtilsProvider, privateCloudUtilsProvider, sensitiveWordFilterProvider, mCommonLanguageModelDaoProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static HouseRegistrationTheSecondPagePresenter provideInstance(Provider<CommonRepository> commonRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<FrescoManager> frescoManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PrivateCloudUtils> privateCloudUtilsProvider, Provider<SensitiveWordFilter> sensitiveWordFilterProvider, Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Builds the presenter from the ten constructor dependencies, and Java evaluates the Provider
    // calls left to right.
    HouseRegistrationTheSecondPagePresenter instance = new HouseRegistrationTheSecondPagePresenter(commonRepositoryProvider.get(), houseRepositoryProvider.get(), imageManagerProvider.get(), prefManagerProvider.get(), frescoManagerProvider.get(), memberRepositoryProvider.get(), lookVideoRepositoryProvider.get(), companyParameterUtilsProvider.get(), privateCloudUtilsProvider.get(), sensitiveWordFilterProvider.get());
    // Field injection comes after construction, so these three fields are not yet set by this path
    // while the presenter's constructor runs.
    HouseRegistrationTheSecondPagePresenter_MembersInjector.injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    HouseRegistrationTheSecondPagePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    HouseRegistrationTheSecondPagePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    // Returned only after all three fields are set, so callers of get() receive a fully injected
    // presenter.
    return instance;
  }

  // Static entry point that only wraps the Providers; no dependency is resolved here.
  public static HouseRegistrationTheSecondPagePresenter_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<FrescoManager> frescoManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PrivateCloudUtils> privateCloudUtilsProvider, Provider<SensitiveWordFilter> sensitiveWordFilterProvider, Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new HouseRegistrationTheSecondPagePresenter_Factory(commonRepositoryProvider, houseRepositoryProvider, imageManagerProvider, prefManagerProvider, frescoManagerProvider, memberRepositoryProvider, lookVideoRepositoryProvider, companyParameterUtilsProvider, privateCloudUtilsProvider, sensitiveWordFilterProvider, mCommonLanguageModelDaoProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  // Builds a presenter from plain values and does not set the three injected fields; that is left
  // to the caller.
  public static HouseRegistrationTheSecondPagePresenter newHouseRegistrationTheSecondPagePresenter(CommonRepository commonRepository, HouseRepository houseRepository, ImageManager imageManager, PrefManager prefManager, FrescoManager frescoManager, MemberRepository memberRepository, LookVideoRepository lookVideoRepository, CompanyParameterUtils companyParameterUtils, PrivateCloudUtils privateCloudUtils, SensitiveWordFilter sensitiveWordFilter) {
    return new HouseRegistrationTheSecondPagePresenter(commonRepository, houseRepository, imageManager, prefManager, frescoManager, memberRepository, lookVideoRepository, companyParameterUtils, privateCloudUtils, sensitiveWordFilter);
  }
}
