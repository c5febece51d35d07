/*
 * Creates OperationPresenter instances for Dagger from a repository provider and a
 * CompanyParameterUtils provider. get() delegates to provideInstance, which constructs the
 * presenter with the repository and then sets mCompanyParameterUtils through
 * OperationPresenter_MembersInjector. create() builds the factory itself.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationPresenter_Factory implements Factory<OperationPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public OperationPresenter_Factory(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  @Override
  public OperationPresenter get() {
    return provideInstance(workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The constructor runs first and the field is set second, so mCompanyParameterUtils is null
   * while the constructor runs.
   */
  public static OperationPresenter provideInstance(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    OperationPresenter instance =
        new OperationPresenter(workLoadConditionRepositoryProvider.get());
    OperationPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static OperationPresenter_Factory create(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new OperationPresenter_Factory(
        workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Constructs without field injection and leaves mCompanyParameterUtils unset until a caller
   * injects it.
   */
  public static OperationPresenter newOperationPresenter(
      WorkLoadConditionRepository workLoadConditionRepository) {
    return new OperationPresenter(workLoadConditionRepository);
  }
}
