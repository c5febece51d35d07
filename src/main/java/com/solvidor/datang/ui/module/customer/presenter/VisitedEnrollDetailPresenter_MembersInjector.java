/*
 * Assigns the three repository fields of an existing VisitedEnrollDetailPresenter. injectMembers
 * pulls one value from each stored provider and passes it to the matching static inject method.
 * The factory calls those static methods directly after construction. The direct field writes work
 * because the presenter's injected fields are package-private and this class sits in the same
 * package.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitedEnrollDetailPresenter_MembersInjector
    implements MembersInjector<VisitedEnrollDetailPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  public VisitedEnrollDetailPresenter_MembersInjector(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
  }

  /**
   * Stores the providers without calling them, so no repository is obtained until injection.
   */
  public static MembersInjector<VisitedEnrollDetailPresenter> create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    return new VisitedEnrollDetailPresenter_MembersInjector(
        mCustomerRepositoryProvider, mCommonRepositoryProvider, mCaseRepositoryProvider);
  }

  /**
   * Overwrites all three fields on every call, so injecting twice replaces the earlier
   * repositories.
   */
  @Override
  public void injectMembers(VisitedEnrollDetailPresenter instance) {
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCaseRepository(instance, mCaseRepositoryProvider.get());
  }

  /**
   * Static setters let a caller inject a single field without holding providers.
   */
  public static void injectMCustomerRepository(
      VisitedEnrollDetailPresenter instance, CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMCommonRepository(
      VisitedEnrollDetailPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCaseRepository(
      VisitedEnrollDetailPresenter instance, CaseRepository mCaseRepository) {
    instance.mCaseRepository = mCaseRepository;
  }
}
