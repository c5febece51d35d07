/*
 * Dagger factory that builds the presenter from three providers, fetching a fresh value from each
 * provider on every build. Both get and the static provideInstance resolve the providers and call
 * the presenter's constructor; the static create and newHouseFafunListActivityPresenter offer the
 * same construction without an existing factory instance.
 */
package com.solvidor.datang.ui.module.fafun.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseFafunListActivityPresenter_Factory implements Factory<HouseFafunListActivityPresenter> {
  private final Provider<FafunRepository> fafunRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public HouseFafunListActivityPresenter_Factory(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.fafunRepositoryProvider = fafunRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public HouseFafunListActivityPresenter get() {
    // Delegates to the static builder, so each call resolves the providers again and returns a new
    // presenter.
    return provideInstance(
        fafunRepositoryProvider, prefManagerProvider, memberRepositoryProvider);
  }

  public static HouseFafunListActivityPresenter provideInstance(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HouseFafunListActivityPresenter(
        fafunRepositoryProvider.get(), prefManagerProvider.get(), memberRepositoryProvider.get());
  }

  public static HouseFafunListActivityPresenter_Factory create(
      Provider<FafunRepository> fafunRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new HouseFafunListActivityPresenter_Factory(
        fafunRepositoryProvider, prefManagerProvider, memberRepositoryProvider);
  }

  /**
   * Takes ready dependencies directly and skips the providers altogether.
   */
  public static HouseFafunListActivityPresenter newHouseFafunListActivityPresenter(
      FafunRepository fafunRepository,
      PrefManager prefManager,
      MemberRepository memberRepository) {
    return new HouseFafunListActivityPresenter(fafunRepository, prefManager, memberRepository);
  }
}
