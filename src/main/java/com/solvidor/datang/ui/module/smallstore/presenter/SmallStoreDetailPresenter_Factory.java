/*
 * Builds SmallStoreDetailPresenter instances through Dagger's Factory interface, using eight
 * providers of repositories and utilities. The constructor and create only store the providers.
 * Nothing is resolved until get runs. get hands the providers to provideInstance, which pulls one
 * value from each and calls the presenter's nine-argument constructor. The HouseRepository
 * provider fills two of those arguments. newSmallStoreDetailPresenter performs the same
 * construction for callers that already hold all nine values.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.SharehHouseUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per distinct dependency type, eight in all, while the presenter constructor
 * takes nine values; the extra one is a second HouseRepository argument.
 */
public final class SmallStoreDetailPresenter_Factory implements Factory<SmallStoreDetailPresenter> {
  /**
   * Supplies both HouseRepository arguments of the presenter, the first and the sixth.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<SharehHouseUtils> sharehHouseUtilsProvider;

  private final Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so later, when
   * get runs.
   */
  public SmallStoreDetailPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<SharehHouseUtils> sharehHouseUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.sharehHouseUtilsProvider = sharehHouseUtilsProvider;
    this.weChatPromotionRepositoryProvider = weChatPromotionRepositoryProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  @Override
  public SmallStoreDetailPresenter get() {
    // Each call resolves every provider again and builds a new presenter; the factory keeps no
    // instance of its own.
    return provideInstance(houseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mSmallStoreRepositoryProvider, mCaseRepositoryProvider, sharehHouseUtilsProvider, weChatPromotionRepositoryProvider, sharedPreferencesUtilsProvider);
  }

  public static SmallStoreDetailPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<SharehHouseUtils> sharehHouseUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // houseRepositoryProvider.get() is called twice, for the first and sixth constructor
    // arguments, so whether both receive the same object depends on how that provider's binding is
    // scoped. Java evaluates arguments left to right, so the providers are asked in exactly this
    // order.
    return new SmallStoreDetailPresenter(houseRepositoryProvider.get(), mMemberRepositoryProvider.get(), mCommonRepositoryProvider.get(), mSmallStoreRepositoryProvider.get(), mCaseRepositoryProvider.get(), houseRepositoryProvider.get(), sharehHouseUtilsProvider.get(), weChatPromotionRepositoryProvider.get(), sharedPreferencesUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory without resolving any of
   * them.
   */
  public static SmallStoreDetailPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<SharehHouseUtils> sharehHouseUtilsProvider,
      Provider<WeChatPromotionRepository> weChatPromotionRepositoryProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new SmallStoreDetailPresenter_Factory(houseRepositoryProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mSmallStoreRepositoryProvider, mCaseRepositoryProvider, sharehHouseUtilsProvider, weChatPromotionRepositoryProvider, sharedPreferencesUtilsProvider);
  }

  /**
   * Takes already resolved values, all nine in the presenter's own parameter order, so a caller
   * may pass two different HouseRepository instances here, unlike provideInstance.
   */
  public static SmallStoreDetailPresenter newSmallStoreDetailPresenter(
      HouseRepository mHouseRepository, MemberRepository mMemberRepository,
      CommonRepository mCommonRepository, SmallStoreRepository mSmallStoreRepository,
      CaseRepository mCaseRepository, HouseRepository houseRepository,
      SharehHouseUtils sharehHouseUtils, WeChatPromotionRepository weChatPromotionRepository,
      SharedPreferencesUtils sharedPreferencesUtils) {
    return new SmallStoreDetailPresenter(mHouseRepository, mMemberRepository, mCommonRepository, mSmallStoreRepository, mCaseRepository, houseRepository, sharehHouseUtils, weChatPromotionRepository, sharedPreferencesUtils);
  }
}
