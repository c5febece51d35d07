/*
 * Creates HouseInfoEditPresenter instances for Dagger in two stages. First the three repositories
 * are resolved and passed to the constructor. Then the CommonLanguageModelDao and NormalOrgUtils
 * are resolved and written into fields through HouseInfoEditPresenter_MembersInjector's static
 * setters. Each get call resolves all five providers and builds a new presenter, and the factory
 * holds no instance itself. The static newHouseInfoEditPresenter does only the constructor stage.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseInfoEditPresenter_Factory implements Factory<HouseInfoEditPresenter> {
  /**
   * One provider per dependency: three feed the constructor arguments and two feed the injected
   * fields.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseInfoEditPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public HouseInfoEditPresenter get() {
    return provideInstance(
        commonRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        mCommonLanguageModelDaoProvider,
        mNormalOrgUtilsProvider);
  }

  public static HouseInfoEditPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The constructor runs first and the fields are set after it, so the two injected fields are
    // still unset while the constructor runs and it cannot use them.
    HouseInfoEditPresenter instance =
        new HouseInfoEditPresenter(
            commonRepositoryProvider.get(),
            houseRepositoryProvider.get(),
            memberRepositoryProvider.get());
    // Field injection runs DAO first, then NormalOrgUtils. If either provider's get throws, the
    // partly built presenter is dropped and never returned.
    HouseInfoEditPresenter_MembersInjector.injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    HouseInfoEditPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static HouseInfoEditPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseInfoEditPresenter_Factory(
        commonRepositoryProvider,
        houseRepositoryProvider,
        memberRepositoryProvider,
        mCommonLanguageModelDaoProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with only the constructor arguments set. Its DAO and NormalOrgUtils fields
   * stay unassigned unless the caller injects them afterwards, for example through the members
   * injector.
   */
  public static HouseInfoEditPresenter newHouseInfoEditPresenter(
      CommonRepository commonRepository,
      HouseRepository houseRepository,
      MemberRepository memberRepository) {
    return new HouseInfoEditPresenter(commonRepository, houseRepository, memberRepository);
  }
}
