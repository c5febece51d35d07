/*
 * Dagger factory that builds ManageMyPlotPresenter from a house repository provider and a member
 * repository provider. The factory stores both providers, get() resolves them at call time, and
 * the static helpers build either the factory or the presenter directly.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageMyPlotPresenter_Factory implements Factory<ManageMyPlotPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ManageMyPlotPresenter_Factory(
      Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ManageMyPlotPresenter get() {
    // Every get() builds a new presenter; whether the repositories are shared depends on the
    // providers passed in.
    return provideInstance(repositoryProvider, memberRepositoryProvider);
  }

  public static ManageMyPlotPresenter provideInstance(
      Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Both providers are resolved on each call, house repository first, then member repository.
    return new ManageMyPlotPresenter(repositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static ManageMyPlotPresenter_Factory create(
      Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ManageMyPlotPresenter_Factory(repositoryProvider, memberRepositoryProvider);
  }

  /**
   * Builds a presenter from ready repository instances without going through providers.
   */
  public static ManageMyPlotPresenter newManageMyPlotPresenter(
      HouseRepository repository, MemberRepository memberRepository) {
    return new ManageMyPlotPresenter(repository, memberRepository);
  }
}
