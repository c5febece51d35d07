/*
 * Fills the @Inject fields of an existing BindBankPresenter. injectMembers reads one value from
 * each provider and hands it to the two static setters, which the factory also calls directly
 * right after construction. The setters assign the fields directly, so calling them again
 * overwrites any earlier value.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankPresenter_MembersInjector implements MembersInjector<BindBankPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BindBankPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<BindBankPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BindBankPresenter_MembersInjector(
        mWorkBenchRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(BindBankPresenter instance) {
    // Both fields must be set before bindBank runs, since it dereferences the repository and the
    // parameter utility.
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMWorkBenchRepository(
      BindBankPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMCompanyParameterUtils(
      BindBankPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
