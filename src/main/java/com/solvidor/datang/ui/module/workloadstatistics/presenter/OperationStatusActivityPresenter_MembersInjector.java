/*
 * Sets mCompanyParameterUtils on an existing OperationStatusActivityPresenter. injectMembers pulls
 * a value from its provider on each call and passes it to the static injectMCompanyParameterUtils,
 * which the factory also calls right after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationStatusActivityPresenter_MembersInjector implements MembersInjector<OperationStatusActivityPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public OperationStatusActivityPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<OperationStatusActivityPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new OperationStatusActivityPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(OperationStatusActivityPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly, and initData depends on it; a later call replaces
   * the value.
   */
  public static void injectMCompanyParameterUtils(
      OperationStatusActivityPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
