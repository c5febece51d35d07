/*
 * Assigns the single field-injected member of HousePlanPresenter, its CompanyParameterUtils. The
 * repository is not handled here because the presenter receives it through its constructor.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider-backed, so each injectMembers call takes a new value from the provider.
 */
public final class HousePlanPresenter_MembersInjector implements MembersInjector<HousePlanPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HousePlanPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<HousePlanPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HousePlanPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(HousePlanPresenter instance) {
    // Overwrites any value already in the field.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the package-private field directly. HousePlanPresenter_Factory calls it after
   * construction.
   */
  public static void injectMCompanyParameterUtils(
      HousePlanPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
