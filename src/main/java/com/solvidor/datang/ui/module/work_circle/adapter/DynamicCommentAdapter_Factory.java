/*
 * Builds a DynamicCommentAdapter by running the no-argument constructor and then setting its two
 * injected fields. The fields are set through the members injector's static setters. get() pulls a
 * value from each provider on every call, and create wraps two providers in a new factory.
 * newDynamicCommentAdapter returns an adapter with neither field set, so injecting the fields is
 * left to the caller.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentAdapter_Factory implements Factory<DynamicCommentAdapter> {
  /**
   * Asked once per built adapter. Whether it returns the same object each time is up to the
   * provider.
   */
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public DynamicCommentAdapter_Factory(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public DynamicCommentAdapter get() {
    return provideInstance(mWorkNormalUtilsProvider, mCompanyParameterUtilsProvider);
  }

  public static DynamicCommentAdapter provideInstance(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The constructor runs first, so both fields stay null until the two setter calls below.
    DynamicCommentAdapter instance = new DynamicCommentAdapter();
    DynamicCommentAdapter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    DynamicCommentAdapter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static DynamicCommentAdapter_Factory create(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new DynamicCommentAdapter_Factory(mWorkNormalUtilsProvider, mCompanyParameterUtilsProvider);
  }

  public static DynamicCommentAdapter newDynamicCommentAdapter() {
    return new DynamicCommentAdapter();
  }
}
