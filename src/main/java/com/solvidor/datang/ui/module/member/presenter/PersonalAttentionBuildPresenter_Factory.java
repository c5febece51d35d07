/*
 * Dagger Factory for PersonalAttentionBuildPresenter. It keeps providers for the house and member
 * repositories, and get() takes one instance from each and passes both to the @Inject constructor.
 * The static methods build either the factory from providers or a presenter directly from
 * repository instances.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAttentionBuildPresenter_Factory implements Factory<PersonalAttentionBuildPresenter> {
  private final Provider<HouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public PersonalAttentionBuildPresenter_Factory(Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public PersonalAttentionBuildPresenter get() {
    // Each call asks both providers once and constructs a new presenter.
    return provideInstance(repositoryProvider, memberRepositoryProvider);
  }

  public static PersonalAttentionBuildPresenter provideInstance(Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // The house repository goes first, matching the constructor's parameter order.
    return new PersonalAttentionBuildPresenter(repositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static PersonalAttentionBuildPresenter_Factory create(Provider<HouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PersonalAttentionBuildPresenter_Factory(repositoryProvider, memberRepositoryProvider);
  }

  public static PersonalAttentionBuildPresenter newPersonalAttentionBuildPresenter(HouseRepository repository,
      MemberRepository memberRepository) {
    return new PersonalAttentionBuildPresenter(repository, memberRepository);
  }
}
