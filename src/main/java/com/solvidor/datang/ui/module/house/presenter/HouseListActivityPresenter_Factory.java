/*
 * Builds the house-list activity presenter through Dagger's Factory interface. Each get() call
 * creates a new presenter with the no-argument constructor, then sets its repository and
 * company-parameter fields from the two providers. It uses the members injector's static setters
 * to do this. create() only wraps the providers, while newHouseListActivityPresenter returns an
 * instance whose injected fields are left unset.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListActivityPresenter_Factory implements Factory<HouseListActivityPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseListActivityPresenter_Factory(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public HouseListActivityPresenter get() {
    // Both providers are queried on every call, so each call yields a new presenter holding
    // whatever instances the providers return.
    return provideInstance(mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static HouseListActivityPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    HouseListActivityPresenter instance = new HouseListActivityPresenter();
    HouseListActivityPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    HouseListActivityPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static HouseListActivityPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseListActivityPresenter_Factory(
        mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Skips injection, so mHouseRepository and mCompanyParameterUtils stay null on the returned
   * presenter.
   */
  public static HouseListActivityPresenter newHouseListActivityPresenter() {
    return new HouseListActivityPresenter();
  }
}
