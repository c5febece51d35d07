/*
 * Writes a CompanyParameterUtils into an already built WorkloadFragmentPresenter. This happens
 * either through injectMembers with the held provider, or through the static helper that the
 * factory also calls after construction.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkloadFragmentPresenter_MembersInjector implements MembersInjector<WorkloadFragmentPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkloadFragmentPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<WorkloadFragmentPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkloadFragmentPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(WorkloadFragmentPresenter instance) {
    // Every injectMembers call asks the provider for a value again rather than caching one.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(WorkloadFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // This is a direct field write, so the presenter's field must be visible to this package. Any
    // earlier value is overwritten.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
