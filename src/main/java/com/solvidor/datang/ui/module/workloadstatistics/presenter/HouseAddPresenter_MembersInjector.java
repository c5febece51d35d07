/*
 * Sets the field-injected CompanyParameterUtils on an existing HouseAddPresenter as Dagger's
 * MembersInjector. injectMembers reads the provider on each call, and HouseAddPresenter_Factory
 * calls the static injectMCompanyParameterUtils right after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAddPresenter_MembersInjector implements MembersInjector<HouseAddPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseAddPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<HouseAddPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseAddPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(HouseAddPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(HouseAddPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Plain field assignment, possible because the field is package-visible and this class shares
    // its package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
