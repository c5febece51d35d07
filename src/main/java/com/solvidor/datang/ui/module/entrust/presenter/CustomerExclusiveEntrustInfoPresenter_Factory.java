/*
 * Builds CustomerExclusiveEntrustInfoPresenter for Dagger from three repository providers by
 * calling its injected constructor. get() asks each provider once per call and returns a new
 * presenter every time, and this factory does no caching of its own.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerExclusiveEntrustInfoPresenter_Factory implements Factory<CustomerExclusiveEntrustInfoPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerExclusiveEntrustInfoPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {  
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CustomerExclusiveEntrustInfoPresenter get() {  
    // Delegates to the static provideInstance, so instances built through the providers and
    // through get() share one construction path.
    return provideInstance(commonRepositoryProvider, entrustRepositoryProvider, memberRepositoryProvider);
  }

  public static CustomerExclusiveEntrustInfoPresenter provideInstance(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {  
    return new CustomerExclusiveEntrustInfoPresenter(commonRepositoryProvider.get(), entrustRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  /**
   * Wraps the providers for later get() calls without creating a presenter yet.
   */
  public static CustomerExclusiveEntrustInfoPresenter_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {  
    return new CustomerExclusiveEntrustInfoPresenter_Factory(commonRepositoryProvider, entrustRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Builds a presenter directly from repository instances that are already available, bypassing
   * the providers.
   */
  public static CustomerExclusiveEntrustInfoPresenter newCustomerExclusiveEntrustInfoPresenter(CommonRepository commonRepository, EntrustRepository entrustRepository, MemberRepository memberRepository) {  
    return new CustomerExclusiveEntrustInfoPresenter(commonRepository, entrustRepository, memberRepository);
  }
}
