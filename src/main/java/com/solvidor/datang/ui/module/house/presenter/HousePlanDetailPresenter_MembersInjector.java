/*
 * Assigns the two injected fields of an existing HousePlanDetailPresenter. injectMembers pulls one
 * value from each provider and hands it to a static setter. The same setters are called directly
 * by HousePlanDetailPresenter_Factory after construction. The setters write the presenter's
 * package-private fields directly, which is why those fields are not private.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps the providers so injectMembers can be called on many instances, fetching new values each
 * time.
 */
public final class HousePlanDetailPresenter_MembersInjector implements MembersInjector<HousePlanDetailPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public HousePlanDetailPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  public static MembersInjector<HousePlanDetailPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new HousePlanDetailPresenter_MembersInjector(mCompanyParameterUtilsProvider, mHouseRepositoryProvider);
  }

  /**
   * Sets CompanyParameterUtils before HouseRepository. Each call overwrites any values already
   * present.
   */
  @Override
  public void injectMembers(HousePlanDetailPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * Static, so callers that already hold a value can assign it without a provider.
   */
  public static void injectMCompanyParameterUtils(
      HousePlanDetailPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Assigns whatever value it is given, null included.
   */
  public static void injectMHouseRepository(
      HousePlanDetailPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
