/*
 * Fills the two field-injected dependencies of WorkDetailActivityPresenter. injectMembers pulls a
 * CommonRepository and a CompanyParameterUtils from its providers and writes each through a static
 * setter. WorkDetailActivityPresenter_Factory calls the same setters directly after it constructs
 * a presenter.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkDetailActivityPresenter_MembersInjector
    implements MembersInjector<WorkDetailActivityPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkDetailActivityPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<WorkDetailActivityPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkDetailActivityPresenter_MembersInjector(
        mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(WorkDetailActivityPresenter instance) {
    // Each call asks the providers afresh, so injecting the same presenter twice can replace both
    // fields with new objects.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCommonRepository(
      WorkDetailActivityPresenter instance, CommonRepository mCommonRepository) {
    // Assigns the field directly, which works only while the field stays non-private and the
    // presenter stays in this package.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(
      WorkDetailActivityPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
