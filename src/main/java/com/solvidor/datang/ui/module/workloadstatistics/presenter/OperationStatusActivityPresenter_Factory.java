/*
 * Creates OperationStatusActivityPresenter instances for Dagger. The factory holds a repository
 * provider and a CompanyParameterUtils provider. get() calls provideInstance, which builds the
 * presenter from the repository and then sets mCompanyParameterUtils through
 * OperationStatusActivityPresenter_MembersInjector. create() builds the factory.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationStatusActivityPresenter_Factory implements Factory<OperationStatusActivityPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public OperationStatusActivityPresenter_Factory(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public OperationStatusActivityPresenter get() {
    return provideInstance(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The field has to be set here because initData calls methods on mCompanyParameterUtils once a
   * successful response arrives.
   */
  public static OperationStatusActivityPresenter provideInstance(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    OperationStatusActivityPresenter instance =
        new OperationStatusActivityPresenter(workLoadConditionRepositoryProvider.get());
    OperationStatusActivityPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static OperationStatusActivityPresenter_Factory create(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new OperationStatusActivityPresenter_Factory(
        workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Skips field injection. A caller using this must set mCompanyParameterUtils, for example with
   * injectMCompanyParameterUtils, before requestCommonInfo succeeds.
   */
  public static OperationStatusActivityPresenter newOperationStatusActivityPresenter(
      WorkLoadConditionRepository workLoadConditionRepository) {
    return new OperationStatusActivityPresenter(workLoadConditionRepository);
  }
}
