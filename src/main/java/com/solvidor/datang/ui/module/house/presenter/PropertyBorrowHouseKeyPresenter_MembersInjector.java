/*
 * Dagger members injector that fills the presenter's two injected fields. It either pulls values
 * from its stored providers in injectMembers or accepts them directly through static setters,
 * which the factory also calls. Each value is read from its provider at injection time.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyBorrowHouseKeyPresenter_MembersInjector implements MembersInjector<PropertyBorrowHouseKeyPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public PropertyBorrowHouseKeyPresenter_MembersInjector(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<PropertyBorrowHouseKeyPresenter> create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new PropertyBorrowHouseKeyPresenter_MembersInjector(mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(PropertyBorrowHouseKeyPresenter instance) {
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is bound.
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMHouseRepository(PropertyBorrowHouseKeyPresenter instance,
      HouseRepository mHouseRepository) {
    // A direct field write; it works because the field is package-visible and this class shares
    // the presenter's package.
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCompanyParameterUtils(PropertyBorrowHouseKeyPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
