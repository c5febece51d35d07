/*
 * Dagger factory for HousePlanDetailPresenter. Each get call builds a new presenter with the
 * no-argument constructor. It then assigns both injected fields through the static setters on
 * HousePlanDetailPresenter_MembersInjector, taking one value from each provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the two providers. Whether a call returns a shared or a fresh dependency is up to
 * those providers.
 */
public final class HousePlanDetailPresenter_Factory
    implements Factory<HousePlanDetailPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HousePlanDetailPresenter_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public HousePlanDetailPresenter get() {
    // Delegates to the static provideInstance, so building through an instance or statically
    // follows the same steps.
    return provideInstance(mCompanyParameterUtilsProvider, mHouseRepositoryProvider);
  }

  public static HousePlanDetailPresenter provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    // Construction comes before field assignment. The presenter's fields stay null until the two
    // lines below run, so nothing may use them inside the constructor.
    HousePlanDetailPresenter instance = newHousePlanDetailPresenter();
    HousePlanDetailPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each provider's get is called exactly once for each presenter built.
    HousePlanDetailPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  /**
   * Static creation entry point. It only stores the providers and builds no presenter yet.
   */
  public static HousePlanDetailPresenter_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HousePlanDetailPresenter_Factory(mCompanyParameterUtilsProvider, mHouseRepositoryProvider);
  }

  /**
   * Exposes the no-argument constructor so provideInstance can build a presenter without touching
   * its fields.
   */
  public static HousePlanDetailPresenter newHousePlanDetailPresenter() {
    return new HousePlanDetailPresenter();
  }
}
