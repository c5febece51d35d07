/*
 * Builds TrackPresenter instances for Dagger. The CompanyParameterUtils provider feeds the
 * constructor. The two repository providers are then handed to TrackPresenter_MembersInjector's
 * static setters to fill the injected fields. Each get() builds a new presenter and calls get() on
 * every provider once.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackPresenter_Factory implements Factory<TrackPresenter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  public TrackPresenter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
  }

  @Override
  public TrackPresenter get() {
    return provideInstance(
        companyParameterUtilsProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider);
  }

  /**
   * Runs the constructor first, then the two repository setters. Both fields are set before the
   * instance is returned, so callers never receive a presenter with null repositories.
   */
  public static TrackPresenter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    TrackPresenter instance = new TrackPresenter(companyParameterUtilsProvider.get());
    TrackPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    TrackPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    return instance;
  }

  public static TrackPresenter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider) {
    return new TrackPresenter_Factory(
        companyParameterUtilsProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider);
  }

  /**
   * Runs only the constructor, so the repository fields stay null until members are injected
   * separately.
   */
  public static TrackPresenter newTrackPresenter(CompanyParameterUtils companyParameterUtils) {
    return new TrackPresenter(companyParameterUtils);
  }
}
