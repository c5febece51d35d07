/*
 * Dagger factory for HousePlanPresenter. The repository is passed to the constructor, and
 * CompanyParameterUtils is assigned afterwards through HousePlanPresenter_MembersInjector. Each
 * get call builds a new presenter and takes one value from each provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider order, repository then company parameters, matches the constructor argument first
 * and the field second.
 */
public final class HousePlanPresenter_Factory implements Factory<HousePlanPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HousePlanPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public HousePlanPresenter get() {
    return provideInstance(houseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static HousePlanPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The repository is fetched and passed at construction, so it is set before any other code
    // runs.
    HousePlanPresenter instance =
        newHousePlanPresenter(houseRepositoryProvider.get());
    // Sets the only field-injected member. It stays null until this line.
    HousePlanPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static HousePlanPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HousePlanPresenter_Factory(houseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Exposes the constructor so the repository can be supplied without a provider.
   */
  public static HousePlanPresenter newHousePlanPresenter(HouseRepository houseRepository) {
    return new HousePlanPresenter(houseRepository);
  }
}
