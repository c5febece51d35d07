/*
 * Sets mCompanyParameterUtils on an existing OperationPresenter. injectMembers takes a value from
 * its provider on each call and passes it to the static injectMCompanyParameterUtils, which
 * OperationPresenter_Factory also calls right after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationPresenter_MembersInjector implements MembersInjector<OperationPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public OperationPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<OperationPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new OperationPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(OperationPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly; calling it again replaces the previous value.
   */
  public static void injectMCompanyParameterUtils(
      OperationPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
