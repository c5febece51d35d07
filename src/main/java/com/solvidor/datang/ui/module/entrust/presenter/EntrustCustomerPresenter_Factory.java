/*
 * Dagger factory that builds EntrustCustomerPresenter from two repository providers. get()
 * delegates to provideInstance, which pulls each provider once per call and passes the results to
 * the constructor, so each get() returns a new presenter.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustCustomerPresenter_Factory implements Factory<EntrustCustomerPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public EntrustCustomerPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public EntrustCustomerPresenter get() {
    return provideInstance(entrustRepositoryProvider, memberRepositoryProvider);
  }

  public static EntrustCustomerPresenter provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new EntrustCustomerPresenter(entrustRepositoryProvider.get(),
        memberRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get() is called.
   */
  public static EntrustCustomerPresenter_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new EntrustCustomerPresenter_Factory(entrustRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Builds a presenter straight from ready instances, with no providers involved.
   */
  public static EntrustCustomerPresenter newEntrustCustomerPresenter(
      EntrustRepository entrustRepository, MemberRepository memberRepository) {
    return new EntrustCustomerPresenter(entrustRepository, memberRepository);
  }
}
