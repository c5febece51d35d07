/*
 * Fills the presenter's two injected fields from providers. injectMembers takes one value from
 * each provider per call and assigns it through the static setters, which the factory also calls
 * directly after construction. The setters write straight to the fields, which works because they
 * are public or package-private in this same package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListActivityPresenter_MembersInjector
    implements MembersInjector<HouseListActivityPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseListActivityPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<HouseListActivityPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseListActivityPresenter_MembersInjector(
        mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(HouseListActivityPresenter instance) {
    // Each call overwrites whatever the two fields held before, in repository-then-utilities
    // order.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMHouseRepository(
      HouseListActivityPresenter instance, HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCompanyParameterUtils(
      HouseListActivityPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
