/*
 * Sets WorkDetailPresenter's one field-injected dependency, CompanyParameterUtils. It comes either
 * from the provider in injectMembers or through the static setter that WorkDetailPresenter_Factory
 * calls after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailPresenter_MembersInjector
    implements MembersInjector<WorkDetailPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkDetailPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<WorkDetailPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkDetailPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(WorkDetailPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      WorkDetailPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // Writes the package-visible field directly, so each injection replaces any earlier value with
    // a fresh one from the provider.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
