/*
 * Sets the field-injected CompanyParameterUtils on a SurveyAddPresenter that already exists.
 * injectMembers takes a value from the provider on each call and passes it to the static helper,
 * which the factory also calls directly after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyAddPresenter_MembersInjector
    implements MembersInjector<SurveyAddPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SurveyAddPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<SurveyAddPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SurveyAddPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(SurveyAddPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly. This works because the field is package-private and this class
   * sits in the same package.
   */
  public static void injectMCompanyParameterUtils(
      SurveyAddPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
