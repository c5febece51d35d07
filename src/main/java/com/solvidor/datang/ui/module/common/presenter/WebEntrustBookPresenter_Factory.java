/*
 * Dagger factory that builds WebEntrustBookPresenter from providers of its house, member and
 * common repositories. get() delegates to provideInstance, which calls each provider once and
 * passes the results to the constructor in that order. Nothing is cached here, so each get()
 * yields a new presenter.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebEntrustBookPresenter_Factory implements Factory<WebEntrustBookPresenter> {
  /**
   * Providers are stored rather than resolved, so the repositories are only fetched when get() is
   * called.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public WebEntrustBookPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public WebEntrustBookPresenter get() {
    return provideInstance(
        houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Resolves all three providers on every call; a provider that fails stops construction.
   */
  public static WebEntrustBookPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new WebEntrustBookPresenter(
        houseRepositoryProvider.get(),
        memberRepositoryProvider.get(),
        commonRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static WebEntrustBookPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new WebEntrustBookPresenter_Factory(
        houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Builds a presenter from ready instances and skips the providers entirely.
   */
  public static WebEntrustBookPresenter newWebEntrustBookPresenter(HouseRepository houseRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
    return new WebEntrustBookPresenter(houseRepository, memberRepository, commonRepository);
  }
}
