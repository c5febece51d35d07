/*
 * Creates WorkNormalUtils for Dagger injection by pulling its four dependencies from Providers.
 * get delegates to provideInstance, which calls each Provider once and hands the results to the
 * @Inject constructor, so each get call builds a new WorkNormalUtils. create only stores the
 * Providers, and newWorkNormalUtils builds from ready instances with no Providers involved.
 */
package com.solvidor.datang.ui.module.work_circle.utils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkNormalUtils_Factory implements Factory<WorkNormalUtils> {
  /**
   * Providers are held rather than resolved, so dependencies are fetched only when get runs.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<WorkCircleRepository> workCircleRepositoryProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public WorkNormalUtils_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.workCircleRepositoryProvider = workCircleRepositoryProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public WorkNormalUtils get() {
    return provideInstance(
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        workCircleRepositoryProvider,
        normalOrgUtilsProvider);
  }

  public static WorkNormalUtils provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    // Provider results are passed in the constructor's parameter order: common repository, company
    // parameters, work circle repository, then org data.
    return new WorkNormalUtils(
        commonRepositoryProvider.get(),
        companyParameterUtilsProvider.get(),
        workCircleRepositoryProvider.get(),
        normalOrgUtilsProvider.get());
  }

  /**
   * Static entry point that only stores the Providers; nothing is resolved until get is called.
   */
  public static WorkNormalUtils_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new WorkNormalUtils_Factory(
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        workCircleRepositoryProvider,
        normalOrgUtilsProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, bypassing the Providers.
   */
  public static WorkNormalUtils newWorkNormalUtils(
      CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtils,
      WorkCircleRepository workCircleRepository,
      NormalOrgUtils normalOrgUtils) {
    return new WorkNormalUtils(
        commonRepository, companyParameterUtils, workCircleRepository, normalOrgUtils);
  }
}
