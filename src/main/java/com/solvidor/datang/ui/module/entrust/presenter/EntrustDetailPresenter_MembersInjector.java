/*
 * Sets mCompanyParameterUtils, the only field-injected dependency, on an EntrustDetailPresenter
 * that already exists. injectMembers takes the value from the stored provider, while the static
 * method takes a given instance; the factory calls the static method right after construction.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustDetailPresenter_MembersInjector implements MembersInjector<EntrustDetailPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public EntrustDetailPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<EntrustDetailPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new EntrustDetailPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(EntrustDetailPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the field directly, so mCompanyParameterUtils must stay visible to this package; making
   * it private would break this assignment.
   */
  public static void injectMCompanyParameterUtils(EntrustDetailPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
