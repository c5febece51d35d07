/*
 * Implements Dagger's Factory for LuckyMoneyRepository, which needs two dependencies. get() reads
 * a LuckyMoneyService and a MemberRepository from their providers and builds a new repository each
 * time, so this factory holds no instance. The service provider comes first in the constructor, in
 * create and in provideInstance, matching the repository constructor's parameter order.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.LuckyMoneyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuckyMoneyRepository_Factory implements Factory<LuckyMoneyRepository> {
  private final Provider<LuckyMoneyService> luckyMoneyServiceProvider;

  /**
   * Supplies the MemberRepository that the repository uses to resolve the logged-in archive.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  public LuckyMoneyRepository_Factory(Provider<LuckyMoneyService> luckyMoneyServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.luckyMoneyServiceProvider = luckyMoneyServiceProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public LuckyMoneyRepository get() {
    return provideInstance(luckyMoneyServiceProvider, memberRepositoryProvider);
  }

  public static LuckyMoneyRepository provideInstance(
      Provider<LuckyMoneyService> luckyMoneyServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Both providers are queried on each call, service first, so whether the dependencies are
    // shared is decided by those providers.
    return new LuckyMoneyRepository(luckyMoneyServiceProvider.get(), memberRepositoryProvider.get());
  }

  public static LuckyMoneyRepository_Factory create(
      Provider<LuckyMoneyService> luckyMoneyServiceProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new LuckyMoneyRepository_Factory(luckyMoneyServiceProvider, memberRepositoryProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing both providers.
   */
  public static LuckyMoneyRepository newLuckyMoneyRepository(LuckyMoneyService luckyMoneyService,
      MemberRepository memberRepository) {
    return new LuckyMoneyRepository(luckyMoneyService, memberRepository);
  }
}
