/*
 * Builds ExpertVillagePresenter instances for the dependency graph. get passes the three
 * repositories from their providers to the constructor, then sets the CompanyParameterUtils field
 * through the members injector, so each call yields a new, fully injected presenter. create wraps
 * the four providers in a factory, while newExpertVillagePresenter calls the constructor alone.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertVillagePresenter_Factory implements Factory<ExpertVillagePresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ExpertVillagePresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public ExpertVillagePresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        memberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  public static ExpertVillagePresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The constructor runs first and the field is set only afterwards, so the presenter cannot use
    // the parameter helper during construction.
    ExpertVillagePresenter instance =
        new ExpertVillagePresenter(
            houseRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            mCommonRepositoryProvider.get());
    ExpertVillagePresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static ExpertVillagePresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ExpertVillagePresenter_Factory(
        houseRepositoryProvider,
        memberRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Skips field injection, so the returned presenter's mCompanyParameterUtils stays null unless
   * set another way; initExpertDialog and getExpertInfor both read it.
   */
  public static ExpertVillagePresenter newExpertVillagePresenter(
      HouseRepository houseRepository,
      MemberRepository memberRepository,
      CommonRepository commonRepository) {
    return new ExpertVillagePresenter(houseRepository, memberRepository, commonRepository);
  }
}
