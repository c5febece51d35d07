/*
 * Dagger factory that builds CustomerCoreInformationPresenter from five providers. Each get() call
 * resolves every provider again and constructs a new presenter. create wraps the providers in a
 * factory, provideInstance builds from providers, and newCustomerCoreInformationPresenter builds
 * from values already resolved. All three keep the constructor's argument order: member, common
 * and case repositories, then PrefManager and NormalOrgUtils.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so the dependencies are resolved only when get() or
 * provideInstance runs.
 */
public final class CustomerCoreInformationPresenter_Factory implements Factory<CustomerCoreInformationPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CaseRepository> caseRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public CustomerCoreInformationPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.caseRepositoryProvider = caseRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  /**
   * Delegates to provideInstance, so two calls yield two separate presenters.
   */
  @Override
  public CustomerCoreInformationPresenter get() {
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        caseRepositoryProvider,
        prefManagerProvider,
        normalOrgUtilsProvider);
  }

  /**
   * Calls get() on each provider exactly once, in constructor order, for the single presenter it
   * returns.
   */
  public static CustomerCoreInformationPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CustomerCoreInformationPresenter(
        memberRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        caseRepositoryProvider.get(),
        prefManagerProvider.get(),
        normalOrgUtilsProvider.get());
  }

  public static CustomerCoreInformationPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CaseRepository> caseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CustomerCoreInformationPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        caseRepositoryProvider,
        prefManagerProvider,
        normalOrgUtilsProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply dependencies that are already built.
   */
  public static CustomerCoreInformationPresenter newCustomerCoreInformationPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      CaseRepository caseRepository,
      PrefManager prefManager,
      NormalOrgUtils normalOrgUtils) {
    return new CustomerCoreInformationPresenter(
        memberRepository, commonRepository, caseRepository, prefManager, normalOrgUtils);
  }
}
