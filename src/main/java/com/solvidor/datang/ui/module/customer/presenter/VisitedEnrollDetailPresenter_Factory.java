/*
 * Builds VisitedEnrollDetailPresenter instances for Dagger from three repository providers. get
 * delegates to provideInstance, which calls the no-argument constructor. It then assigns the
 * customer, common and case repository fields through the members injector, in that order. Each
 * get call builds a new presenter and asks each provider for one value.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitedEnrollDetailPresenter_Factory
    implements Factory<VisitedEnrollDetailPresenter> {
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  public VisitedEnrollDetailPresenter_Factory(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
  }

  @Override
  public VisitedEnrollDetailPresenter get() {
    return provideInstance(
        mCustomerRepositoryProvider, mCommonRepositoryProvider, mCaseRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from providers without a factory object. The presenter is
   * fully injected before it is returned.
   */
  public static VisitedEnrollDetailPresenter provideInstance(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    VisitedEnrollDetailPresenter instance = new VisitedEnrollDetailPresenter();
    VisitedEnrollDetailPresenter_MembersInjector.injectMCustomerRepository(
        instance, mCustomerRepositoryProvider.get());
    VisitedEnrollDetailPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    VisitedEnrollDetailPresenter_MembersInjector.injectMCaseRepository(
        instance, mCaseRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is created until get is called.
   */
  public static VisitedEnrollDetailPresenter_Factory create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider) {
    return new VisitedEnrollDetailPresenter_Factory(
        mCustomerRepositoryProvider, mCommonRepositoryProvider, mCaseRepositoryProvider);
  }

  /**
   * Returns a presenter with none of the repository fields set. The caller must inject them before
   * any request method runs.
   */
  public static VisitedEnrollDetailPresenter newVisitedEnrollDetailPresenter() {
    return new VisitedEnrollDetailPresenter();
  }
}
