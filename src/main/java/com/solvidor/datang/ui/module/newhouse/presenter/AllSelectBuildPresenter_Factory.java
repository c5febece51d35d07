/*
 * Dagger factory that builds AllSelectBuildPresenter from six providers, one for each constructor
 * argument. get() and provideInstance resolve every provider at call time and pass the results in
 * constructor order, while newAllSelectBuildPresenter takes the resolved objects directly.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.dao.SearchDao;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each get() may receive whatever instance each provider
 * hands out at that moment.
 */
public final class AllSelectBuildPresenter_Factory implements Factory<AllSelectBuildPresenter> {
  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<SearchDao> mSearchDaoProvider;

  public AllSelectBuildPresenter_Factory(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SearchDao> mSearchDaoProvider) {
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mSearchDaoProvider = mSearchDaoProvider;
  }

  @Override
  public AllSelectBuildPresenter get() {
    // Builds a new presenter on every call; scoping to one instance per activity has to come from
    // the component that wraps this factory.
    return provideInstance(mNewHouseRepositoryProvider, mHouseRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider, memberRepositoryProvider, mSearchDaoProvider);
  }

  public static AllSelectBuildPresenter provideInstance(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SearchDao> mSearchDaoProvider) {
    // Each provider's get() is called once per presenter, in the same order as the constructor's
    // parameters.
    return new AllSelectBuildPresenter(mNewHouseRepositoryProvider.get(), mHouseRepositoryProvider.get(), companyParameterUtilsProvider.get(), commonRepositoryProvider.get(), memberRepositoryProvider.get(), mSearchDaoProvider.get());
  }

  public static AllSelectBuildPresenter_Factory create(
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<SearchDao> mSearchDaoProvider) {
    // Static entry point the component uses to wire this factory with its providers.
    return new AllSelectBuildPresenter_Factory(mNewHouseRepositoryProvider, mHouseRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider, memberRepositoryProvider, mSearchDaoProvider);
  }

  public static AllSelectBuildPresenter newAllSelectBuildPresenter(
      NewHouseRepository mNewHouseRepository, HouseRepository mHouseRepository,
      CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository,
      MemberRepository memberRepository, SearchDao mSearchDao) {
    // Skips the providers entirely, for callers that already hold all six dependencies.
    return new AllSelectBuildPresenter(mNewHouseRepository, mHouseRepository, companyParameterUtils, commonRepository, memberRepository, mSearchDao);
  }
}
