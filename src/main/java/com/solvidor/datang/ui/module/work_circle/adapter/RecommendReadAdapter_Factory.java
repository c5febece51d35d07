/*
 * Builds a RecommendReadAdapter in two steps. It calls the one-argument constructor with a
 * CompanyParameterUtils, then sets the mCompanyParameterUtils and mWorkNormalUtils fields through
 * the static setters of RecommendReadAdapter_MembersInjector. An instance keeps the two providers
 * so that get can repeat the build; create and the static methods serve callers that hold
 * providers or a ready value.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendReadAdapter_Factory implements Factory<RecommendReadAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public RecommendReadAdapter_Factory(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  @Override
  public RecommendReadAdapter get() {
    return provideInstance(companyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Asks companyParameterUtilsProvider twice, once for the constructor argument and once for the
   * field, so each receives whatever that provider returns on its own call. The field setting runs
   * only after construction has finished.
   */
  public static RecommendReadAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    RecommendReadAdapter instance = new RecommendReadAdapter(companyParameterUtilsProvider.get());
    RecommendReadAdapter_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    RecommendReadAdapter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    return instance;
  }

  public static RecommendReadAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new RecommendReadAdapter_Factory(companyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Runs only the constructor, so the adapter's two injected fields are not set by this method.
   */
  public static RecommendReadAdapter newRecommendReadAdapter(
      CompanyParameterUtils companyParameterUtils) {
    return new RecommendReadAdapter(companyParameterUtils);
  }
}
