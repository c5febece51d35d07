/*
 * Sets a HouseCoreInfoPresenter's mCompanyParameterUtils field in one of two ways: from a held
 * provider through injectMembers, or from a given value through the static
 * injectMCompanyParameterUtils, which the presenter's factory calls right after construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCoreInfoPresenter_MembersInjector implements MembersInjector<HouseCoreInfoPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseCoreInfoPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<HouseCoreInfoPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseCoreInfoPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(HouseCoreInfoPresenter instance) {
    // Asks the provider for a value on every call, so injecting the same presenter twice may
    // assign different objects.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(HouseCoreInfoPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
