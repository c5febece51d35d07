/*
 * Builds WebTrainVoucherPresenter instances for dependency injection from providers of the member
 * and mobile pay repositories.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebTrainVoucherPresenter_Factory implements
    Factory<WebTrainVoucherPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<MobilePayRepository> mobilePayRepositoryProvider;

  public WebTrainVoucherPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider) {
      this.memberRepositoryProvider = memberRepositoryProvider;
      this.mobilePayRepositoryProvider = mobilePayRepositoryProvider;
  }

  @Override
  public WebTrainVoucherPresenter get() {
    // Delegates to provideInstance, so the instance path and the static path resolve dependencies
    // the same way.
    return provideInstance(memberRepositoryProvider, mobilePayRepositoryProvider);
  }

  /**
   * Each call asks both providers for a repository and builds a new presenter; whether the
   * repositories are shared depends on how those providers are scoped.
   */
  public static WebTrainVoucherPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider) {
    return new WebTrainVoucherPresenter(
        memberRepositoryProvider.get(), mobilePayRepositoryProvider.get());
  }

  /**
   * Wraps the given providers without resolving them; resolution waits until get() is called.
   */
  public static WebTrainVoucherPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<MobilePayRepository> mobilePayRepositoryProvider) {
    return new WebTrainVoucherPresenter_Factory(
        memberRepositoryProvider, mobilePayRepositoryProvider);
  }

  /**
   * Builds a presenter from repositories that are already resolved, for callers that do not go
   * through providers.
   */
  public static WebTrainVoucherPresenter newWebTrainVoucherPresenter(
      MemberRepository memberRepository,
      MobilePayRepository mobilePayRepository) {
    return new WebTrainVoucherPresenter(
        memberRepository, mobilePayRepository);
  }
}
