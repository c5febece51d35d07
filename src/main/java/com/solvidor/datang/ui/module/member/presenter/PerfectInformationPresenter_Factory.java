/*
 * Dagger Factory for PerfectInformationPresenter. It holds providers for the member and common
 * repositories, and get() pulls one instance from each and passes both to the @Inject constructor.
 * The static helpers build either the factory from providers or a presenter directly from
 * repository instances.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectInformationPresenter_Factory implements Factory<PerfectInformationPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PerfectInformationPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PerfectInformationPresenter get() {
    // Each call asks both providers once and constructs a new presenter.
    return provideInstance(memberRepositoryProvider, commonRepositoryProvider);
  }

  public static PerfectInformationPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Argument order matches the constructor: member repository first, then common repository.
    return new PerfectInformationPresenter(
        memberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static PerfectInformationPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PerfectInformationPresenter_Factory(
        memberRepositoryProvider, commonRepositoryProvider);
  }

  public static PerfectInformationPresenter newPerfectInformationPresenter(
      MemberRepository memberRepository, CommonRepository commonRepository) {
    // Skips the providers entirely and uses the given repositories as they are.
    return new PerfectInformationPresenter(memberRepository, commonRepository);
  }
}
