/*
 * Builds BuildingSearchPresenter for the Dagger object graph from six providers. provideInstance
 * passes the four repository and utility values to the constructor, then sets the two
 * field-injected members through BuildingSearchPresenter_MembersInjector, so the instance comes
 * back fully populated. Each get call asks every provider again and builds a new presenter; any
 * sharing depends on the providers and the scope around them. newBuildingSearchPresenter uses only
 * the constructor, so the caller must then inject mNormalOrgUtils and locationUtil.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; none of them is called until get or provideInstance runs.
 */
public final class BuildingSearchPresenter_Factory implements Factory<BuildingSearchPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public BuildingSearchPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so each call builds a separate
   * instance.
   */
  @Override
  public BuildingSearchPresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        locationUtilProvider);
  }

  public static BuildingSearchPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    // The constructor runs first because field injection needs an existing instance. The arguments
    // follow the order of the presenter's constructor parameters.
    BuildingSearchPresenter instance = new BuildingSearchPresenter(houseRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        companyParameterUtilsProvider.get());
    BuildingSearchPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    BuildingSearchPresenter_MembersInjector.injectLocationUtil(instance, locationUtilProvider.get());
    return instance;
  }

  /**
   * Static factory for the factory itself; it stores the providers without calling them.
   */
  public static BuildingSearchPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new BuildingSearchPresenter_Factory(houseRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, locationUtilProvider);
  }

  public static BuildingSearchPresenter newBuildingSearchPresenter(
      HouseRepository houseRepository,
      CommonRepository commonRepository,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new BuildingSearchPresenter(houseRepository, commonRepository, memberRepository, companyParameterUtils);
  }
}
