/*
 * Creates WorkDetailActivityPresenter objects on demand from three providers. get() asks each
 * provider for a value and passes the WorkLoadConditionRepository to the constructor. It then
 * fills the CommonRepository and CompanyParameterUtils fields through the static setters of
 * WorkDetailActivityPresenter_MembersInjector. The providers are stored once, by create() or the
 * constructor, and every get() queries them again, so whether repeated calls share a repository
 * depends on those providers.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailActivityPresenter_Factory implements Factory<WorkDetailActivityPresenter> {
  private final Provider<WorkLoadConditionRepository> repositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkDetailActivityPresenter_Factory(
      Provider<WorkLoadConditionRepository> repositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public WorkDetailActivityPresenter get() {
    return provideInstance(
        repositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static WorkDetailActivityPresenter provideInstance(
      Provider<WorkLoadConditionRepository> repositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction comes before field injection, so inside the presenter's constructor
    // mCommonRepository and mCompanyParameterUtils are still unset; only the repository argument
    // is usable there.
    WorkDetailActivityPresenter instance =
        new WorkDetailActivityPresenter(repositoryProvider.get());
    WorkDetailActivityPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    WorkDetailActivityPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static WorkDetailActivityPresenter_Factory create(
      Provider<WorkLoadConditionRepository> repositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkDetailActivityPresenter_Factory(
        repositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Builds a presenter from a ready repository without touching the two injected fields, which
   * stay unset until a caller injects them.
   */
  public static WorkDetailActivityPresenter newWorkDetailActivityPresenter(
      WorkLoadConditionRepository repository) {
    return new WorkDetailActivityPresenter(repository);
  }
}
