/*
 * Dagger Factory for BuildingDetailPresenter. It holds providers for HouseRepository and
 * CompanyParameterUtils, builds the presenter with the repository, then sets the field-injected
 * CompanyParameterUtils through the members injector. Unlike the stateless factories, create()
 * returns a new factory on each call. newBuildingDetailPresenter skips field injection, so its
 * result has a null mCompanyParameterUtils until that field is set separately.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDetailPresenter_Factory implements Factory<BuildingDetailPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingDetailPresenter_Factory(Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public BuildingDetailPresenter get() {
    return provideInstance(houseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static BuildingDetailPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction must come first because the field is written onto the finished instance. Each
    // call pulls fresh values from both providers.
    BuildingDetailPresenter instance = new BuildingDetailPresenter(houseRepositoryProvider.get());
    BuildingDetailPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static BuildingDetailPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingDetailPresenter_Factory(houseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static BuildingDetailPresenter newBuildingDetailPresenter(HouseRepository houseRepository) {
    return new BuildingDetailPresenter(houseRepository);
  }
}
