/*
 * Sets the mCompanyParameterUtils and mWorkNormalUtils fields on an adapter that already exists.
 * injectMembers takes one value from each held provider and passes it to the matching static
 * setter. RecommendReadAdapter_Factory also calls those setters directly after it constructs an
 * adapter.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendReadAdapter_MembersInjector implements MembersInjector<RecommendReadAdapter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public RecommendReadAdapter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  public static MembersInjector<RecommendReadAdapter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new RecommendReadAdapter_MembersInjector(mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call, company parameters first, so calling
   * it again overwrites both fields.
   */
  @Override
  public void injectMembers(RecommendReadAdapter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
  }

  /**
   * Writes the adapter's field directly, so the field must be visible from this package; a null
   * value is stored as is.
   */
  public static void injectMCompanyParameterUtils(RecommendReadAdapter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMWorkNormalUtils(RecommendReadAdapter instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }
}
