/*
 * Sets the two injected fields of an existing DynamicCommentAdapter. injectMembers takes one value
 * from each provider and assigns it. The static setters do only the assignment; the factory also
 * calls them with values it has obtained itself.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCommentAdapter_MembersInjector implements MembersInjector<DynamicCommentAdapter> {
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public DynamicCommentAdapter_MembersInjector(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<DynamicCommentAdapter> create(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Each call returns a new injector around the given providers; no value is fetched until
    // injectMembers runs.
    return new DynamicCommentAdapter_MembersInjector(mWorkNormalUtilsProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(DynamicCommentAdapter instance) {
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMWorkNormalUtils(DynamicCommentAdapter instance,
      WorkNormalUtils mWorkNormalUtils) {
    // Writes straight to the package-visible field, which is why this class sits in the adapter's
    // package.
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  public static void injectMCompanyParameterUtils(DynamicCommentAdapter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
