/*
 * Builds ManageMyNewBuildPresenter for dependency injection. get resolves both repositories from
 * their providers on each call and passes them to the constructor. The static create method wraps
 * providers in a factory, and newManageMyNewBuildPresenter takes repository instances directly.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageMyNewBuildPresenter_Factory implements Factory<ManageMyNewBuildPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ManageMyNewBuildPresenter_Factory(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ManageMyNewBuildPresenter get() {
    // Creates a new presenter on every call; the factory itself keeps no instance.
    return provideInstance(repositoryProvider, memberRepositoryProvider);
  }

  public static ManageMyNewBuildPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ManageMyNewBuildPresenter(repositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static ManageMyNewBuildPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new ManageMyNewBuildPresenter_Factory(repositoryProvider, memberRepositoryProvider);
  }

  /**
   * Skips the providers for callers that already hold both repositories.
   */
  public static ManageMyNewBuildPresenter newManageMyNewBuildPresenter(
      NewHouseRepository repository, MemberRepository memberRepository) {
    return new ManageMyNewBuildPresenter(repository, memberRepository);
  }
}
