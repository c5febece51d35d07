/*
 * Dagger factory for the borrow-key presenter. Each get() call builds a new instance with the
 * no-argument constructor, then sets its repository and company-parameter fields from the two
 * providers. It does this through the members injector's static setters, so the same field-setting
 * code serves both classes.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyBorrowHouseKeyPresenter_Factory implements Factory<PropertyBorrowHouseKeyPresenter> {
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public PropertyBorrowHouseKeyPresenter_Factory(Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public PropertyBorrowHouseKeyPresenter get() {
    return provideInstance(mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static PropertyBorrowHouseKeyPresenter provideInstance(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    PropertyBorrowHouseKeyPresenter instance = new PropertyBorrowHouseKeyPresenter();
    // Fields are assigned after construction, so the presenter's constructor cannot rely on them.
    PropertyBorrowHouseKeyPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    PropertyBorrowHouseKeyPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static PropertyBorrowHouseKeyPresenter_Factory create(
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new PropertyBorrowHouseKeyPresenter_Factory(mHouseRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Returns an instance with neither field set; whoever uses it must inject the members
   * separately.
   */
  public static PropertyBorrowHouseKeyPresenter newPropertyBorrowHouseKeyPresenter() {
    return new PropertyBorrowHouseKeyPresenter();
  }
}
