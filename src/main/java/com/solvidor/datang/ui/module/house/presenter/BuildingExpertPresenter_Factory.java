/*
 * Supplies BuildingExpertPresenter instances to Dagger. get() reads one repository from each
 * provider, passes them to the constructor and then sets mCompanyParameterUtils through the
 * members injector, because that field is injected rather than taken by the constructor. create
 * only wraps the four providers. newBuildingExpertPresenter calls the constructor alone, so
 * mCompanyParameterUtils stays null until someone injects it, and getExpertInfor and
 * onClickReservationSpecialist both dereference it.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingExpertPresenter_Factory implements Factory<BuildingExpertPresenter> {
  /**
   * Each provider is queried once for every presenter that get() builds.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingExpertPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public BuildingExpertPresenter get() {
    // Delegates to provideInstance, which constructs a new presenter on every call.
    return provideInstance(memberRepositoryProvider, houseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static BuildingExpertPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    BuildingExpertPresenter instance = new BuildingExpertPresenter(memberRepositoryProvider.get(), houseRepositoryProvider.get(), mCommonRepositoryProvider.get());
    // This must run after construction and before the presenter is used, since the constructor
    // leaves the field unset.
    BuildingExpertPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static BuildingExpertPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingExpertPresenter_Factory(memberRepositoryProvider, houseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static BuildingExpertPresenter newBuildingExpertPresenter(
      MemberRepository memberRepository, HouseRepository houseRepository,
      CommonRepository mCommonRepository) {
    // Skips member injection; the caller must set mCompanyParameterUtils itself.
    return new BuildingExpertPresenter(memberRepository, houseRepository, mCommonRepository);
  }
}
