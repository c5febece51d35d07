/*
 * Sets the mCompanyParameterUtils field of TakeLookAddPresenter. injectMembers takes the value
 * from a stored provider, while the static injectMCompanyParameterUtils takes a given value and is
 * the method the factory calls after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeLookAddPresenter_MembersInjector implements MembersInjector<TakeLookAddPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public TakeLookAddPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<TakeLookAddPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new TakeLookAddPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(TakeLookAddPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(TakeLookAddPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // The direct field write works because the field has no access modifier and this class shares
    // its package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
