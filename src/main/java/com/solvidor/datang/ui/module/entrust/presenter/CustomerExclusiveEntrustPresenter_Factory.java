/*
 * Dagger factory for the entrust presenter, holding one provider per repository and building the
 * presenter from the values they supply. get and provideInstance pull a value from each provider
 * on every call and pass them to the injected constructor, so each call builds a new presenter.
 * create wraps the providers, and newCustomerExclusiveEntrustPresenter skips providers for callers
 * that already hold the repositories.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerExclusiveEntrustPresenter_Factory implements Factory<CustomerExclusiveEntrustPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerExclusiveEntrustPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CustomerExclusiveEntrustPresenter get() {
    return provideInstance(
        entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider);
  }

  public static CustomerExclusiveEntrustPresenter provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Argument order matches the constructor: entrust, common, then member repository.
    return new CustomerExclusiveEntrustPresenter(
        entrustRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        memberRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no repository is requested until get is called.
   */
  public static CustomerExclusiveEntrustPresenter_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerExclusiveEntrustPresenter_Factory(
        entrustRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider);
  }

  public static CustomerExclusiveEntrustPresenter newCustomerExclusiveEntrustPresenter(
      EntrustRepository entrustRepository,
      CommonRepository commonRepository,
      MemberRepository memberRepository) {
    return new CustomerExclusiveEntrustPresenter(
        entrustRepository, commonRepository, memberRepository);
  }
}
