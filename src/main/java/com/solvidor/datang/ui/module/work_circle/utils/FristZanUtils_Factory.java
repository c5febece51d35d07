/*
 * Builds FristZanUtils for dependency injection. It calls the no-argument constructor, then sets
 * the three injected fields through FristZanUtils_MembersInjector's static setters, pulling one
 * value from each Provider. create only wraps the providers. Each get call builds a new instance
 * and does not call intailZan.
 */
package com.solvidor.datang.ui.module.work_circle.utils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FristZanUtils_Factory implements Factory<FristZanUtils> {
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FristZanUtils_Factory(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Pulls fresh values from all three providers on every call.
   */
  @Override
  public FristZanUtils get() {
    return provideInstance(
        mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider);
  }

  public static FristZanUtils provideInstance(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // The fields are set after construction, so the constructor must not use them.
    FristZanUtils instance = new FristZanUtils();
    FristZanUtils_MembersInjector.injectMWorkCircleRepository(
        instance, mWorkCircleRepositoryProvider.get());
    FristZanUtils_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    FristZanUtils_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static FristZanUtils_Factory create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FristZanUtils_Factory(
        mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns an instance with all three dependencies unset; they stay null until injected.
   */
  public static FristZanUtils newFristZanUtils() {
    return new FristZanUtils();
  }
}
