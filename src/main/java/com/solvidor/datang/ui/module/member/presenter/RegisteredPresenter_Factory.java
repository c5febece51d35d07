/*
 * Dagger Factory that builds RegisteredPresenter from a MemberRepository provider and a
 * CommonRepository provider. Each call to get() calls get() on both providers and constructs a new
 * presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredPresenter_Factory implements Factory<RegisteredPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public RegisteredPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RegisteredPresenter get() {
    // This class caches nothing; whether the repositories are shared depends on the providers'
    // scopes.
    return provideInstance(memberRepositoryProvider, commonRepositoryProvider);
  }

  public static RegisteredPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new RegisteredPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static RegisteredPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new RegisteredPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold both repositories.
   */
  public static RegisteredPresenter newRegisteredPresenter(
      MemberRepository repository, CommonRepository commonRepository) {
    return new RegisteredPresenter(repository, commonRepository);
  }
}
