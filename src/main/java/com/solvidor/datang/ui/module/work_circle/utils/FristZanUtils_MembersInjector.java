/*
 * Sets FristZanUtils' three injected fields on an instance that already exists. Providers are held
 * per injector, and each injection pulls one value from each provider. The static setters assign
 * the fields directly, so those fields must stay visible within the package. FristZanUtils_Factory
 * reuses the same setters.
 */
package com.solvidor.datang.ui.module.work_circle.utils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FristZanUtils_MembersInjector implements MembersInjector<FristZanUtils> {
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FristZanUtils_MembersInjector(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<FristZanUtils> create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FristZanUtils_MembersInjector(
        mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mCommonRepositoryProvider);
  }

  /**
   * Sets the fields in a fixed order and replaces any values already present. It does not load
   * praise settings.
   */
  @Override
  public void injectMembers(FristZanUtils instance) {
    injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Assigns whatever value it is given, null included, with no check.
   */
  public static void injectMWorkCircleRepository(
      FristZanUtils instance, WorkCircleRepository mWorkCircleRepository) {
    instance.mWorkCircleRepository = mWorkCircleRepository;
  }

  public static void injectMCompanyParameterUtils(
      FristZanUtils instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(
      FristZanUtils instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
