/*
 * Builds OperationPaymentPresenter for Dagger from three Providers. The repository goes through
 * the constructor; ExamineSelectUtils and NormalOrgUtils are then set on fields through
 * OperationPaymentPresenter_MembersInjector. Each get() call makes a new instance, and any scoping
 * is applied by whatever wraps this factory.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationPaymentPresenter_Factory implements Factory<OperationPaymentPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public OperationPaymentPresenter_Factory(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public OperationPaymentPresenter get() {
    // Fetches a fresh value from each Provider on every call.
    return provideInstance(
        workBenchRepositoryProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * The constructor runs first and field injection second, so both injected fields are still null
   * while the constructor runs.
   */
  public static OperationPaymentPresenter provideInstance(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    OperationPaymentPresenter instance =
        new OperationPaymentPresenter(workBenchRepositoryProvider.get());
    OperationPaymentPresenter_MembersInjector.injectMExamineSelectUtils(
        instance, mExamineSelectUtilsProvider.get());
    OperationPaymentPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the Providers; nothing is fetched until get() is called.
   */
  public static OperationPaymentPresenter_Factory create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new OperationPaymentPresenter_Factory(
        workBenchRepositoryProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Calls the constructor only, so mExamineSelectUtils and mNormalOrgUtils stay null unless
   * injected separately.
   */
  public static OperationPaymentPresenter newOperationPaymentPresenter(
      WorkBenchRepository workBenchRepository) {
    return new OperationPaymentPresenter(workBenchRepository);
  }
}
