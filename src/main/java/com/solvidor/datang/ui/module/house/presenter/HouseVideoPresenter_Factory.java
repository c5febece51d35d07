/*
 * Dagger Factory that builds HouseVideoPresenter from three providers, passing the member
 * repository, video repository and application in the constructor's parameter order.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.app.Application;

import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseVideoPresenter_Factory implements Factory<HouseVideoPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;
  private final Provider<LookVideoRepository> repositoryProvider;
  private final Provider<Application> applicationProvider;

  public HouseVideoPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HouseVideoPresenter get() {
    // Each call asks every provider again and returns a new presenter; the factory keeps no
    // instance.
    return provideInstance(
        memberRepositoryProvider, repositoryProvider, applicationProvider);
  }

  /**
   * Static form of get() that needs no factory instance; the argument order must match the
   * presenter constructor, with the member repository first.
   */
  public static HouseVideoPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new HouseVideoPresenter(
        memberRepositoryProvider.get(), repositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static HouseVideoPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new HouseVideoPresenter_Factory(
        memberRepositoryProvider, repositoryProvider, applicationProvider);
  }

  /**
   * Builds directly from already-resolved dependencies, bypassing the providers.
   */
  public static HouseVideoPresenter newHouseVideoPresenter(
      MemberRepository memberRepository,
      LookVideoRepository repository,
      Application application) {
    return new HouseVideoPresenter(memberRepository, repository, application);
  }
}
