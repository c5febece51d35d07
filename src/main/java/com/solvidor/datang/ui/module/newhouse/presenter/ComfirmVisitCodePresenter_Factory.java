/*
 * Builds ComfirmVisitCodePresenter instances for dependency injection from providers of
 * NewHouseRepository and MemberRepository. get() pulls one of each from the providers and
 * constructs a new presenter per call; create wraps the two providers, and
 * newComfirmVisitCodePresenter takes repositories already at hand. Each path passes
 * NewHouseRepository first and MemberRepository second, the constructor's order.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComfirmVisitCodePresenter_Factory
    implements Factory<ComfirmVisitCodePresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ComfirmVisitCodePresenter_Factory(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ComfirmVisitCodePresenter get() {
    return provideInstance(repositoryProvider, memberRepositoryProvider);
  }

  public static ComfirmVisitCodePresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Both providers are queried each time an instance is built, so how long a repository lives is
    // decided by its provider, not here.
    return new ComfirmVisitCodePresenter(
        repositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static ComfirmVisitCodePresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ComfirmVisitCodePresenter_Factory(repositoryProvider, memberRepositoryProvider);
  }

  public static ComfirmVisitCodePresenter newComfirmVisitCodePresenter(
      NewHouseRepository repository, MemberRepository memberRepository) {
    return new ComfirmVisitCodePresenter(repository, memberRepository);
  }
}
