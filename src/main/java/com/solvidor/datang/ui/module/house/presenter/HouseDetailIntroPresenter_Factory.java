/*
 * Builds HouseDetailIntroPresenter instances from eleven providers. Eight dependencies go into the
 * presenter constructor, and three more are assigned to its fields afterwards through
 * HouseDetailIntroPresenter_MembersInjector. get forwards the stored providers to the static
 * provideInstance, which first constructs and then injects. newHouseDetailIntroPresenter builds
 * from ready values but runs only the constructor step. create and the constructor only store
 * providers, so no dependency is requested until get or provideInstance runs.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new presenter rather than caching one.
 */
public final class HouseDetailIntroPresenter_Factory implements Factory<HouseDetailIntroPresenter> {
  /**
   * The first eight providers, down to weChatPromotionRepositoryProvider, feed the constructor in
   * this order. The last three feed field injection.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<SosoRepository> sosoRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers; nothing is requested from them here.
   */
  public HouseDetailIntroPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.sosoRepositoryProvider = sosoRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.rentInstalmentRepositoryProvider = rentInstalmentRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Each call reads every provider once, so eleven provider lookups happen per presenter built.
   */
  @Override
  public HouseDetailIntroPresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        sosoRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        rentInstalmentRepositoryProvider,
        companyParameterUtilsProvider,
        weChatPromotionRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Static, so a caller with its own providers can build a fully injected presenter without making
   * a factory object.
   */
  public static HouseDetailIntroPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // Constructor arguments must keep this order; they all have different types, so a reordering
    // that no longer matches the constructor fails to compile.
    HouseDetailIntroPresenter instance =
        new HouseDetailIntroPresenter(
            houseRepositoryProvider.get(),
            sosoRepositoryProvider.get(),
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            rentInstalmentRepositoryProvider.get(),
            companyParameterUtilsProvider.get(),
            weChatPromotionRepositoryProvider.get());
    // The three fields are set only after the constructor returns, so the presenter constructor
    // cannot rely on mNormalOrgUtils, mCacheOrganizationRepository or mPermissionUtils.
    HouseDetailIntroPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    HouseDetailIntroPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    HouseDetailIntroPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    // At this point all eleven dependencies are in place, and the presenter is returned without
    // being stored.
    return instance;
  }

  /**
   * Same argument order as the constructor. It is a thin wrapper that lets callers build the
   * factory without naming the constructor.
   */
  public static HouseDetailIntroPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<SosoRepository> sosoRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new HouseDetailIntroPresenter_Factory(
        houseRepositoryProvider,
        sosoRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        rentInstalmentRepositoryProvider,
        companyParameterUtilsProvider,
        weChatPromotionRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCacheOrganizationRepositoryProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Runs only the constructor with the eight ready values. It never assigns the three fields that
   * provideInstance fills, so a caller using this must inject them separately, for example with
   * HouseDetailIntroPresenter_MembersInjector.
   */
  public static HouseDetailIntroPresenter newHouseDetailIntroPresenter(
      HouseRepository houseRepository,
      SosoRepository sosoRepository,
      PrefManager prefManager,
      CommonRepository commonRepository,
      MemberRepository memberRepository,
      RentInstalmentRepository rentInstalmentRepository,
      CompanyParameterUtils companyParameterUtils,
      WeChatPromotionRepository weChatPromotionRepository) {
    return new HouseDetailIntroPresenter(
        houseRepository,
        sosoRepository,
        prefManager,
        commonRepository,
        memberRepository,
        rentInstalmentRepository,
        companyParameterUtils,
        weChatPromotionRepository);
  }
}
