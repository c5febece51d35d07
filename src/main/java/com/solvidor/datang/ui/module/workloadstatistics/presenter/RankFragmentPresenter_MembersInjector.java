/*
 * Assigns the presenter's field-injected CompanyParameterUtils. It does so either through an
 * instance holding a provider or through the static helper that the factory calls right after
 * construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragmentPresenter_MembersInjector implements MembersInjector<RankFragmentPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public RankFragmentPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<RankFragmentPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new RankFragmentPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(RankFragmentPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(RankFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Writes the field directly, which works because the field is package-private and this class
    // is in the same package. Each call to injectMembers takes a new value from the provider.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
