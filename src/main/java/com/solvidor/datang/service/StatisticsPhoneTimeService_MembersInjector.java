/*
 * Sets StatisticsPhoneTimeService's call repository and member repository from Dagger providers.
 * injectMembers fetches one value from each Provider and assigns it through the static helpers,
 * which can also be used alone.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.repository.CallPhoneRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsPhoneTimeService_MembersInjector
    implements MembersInjector<StatisticsPhoneTimeService> {
  private final Provider<CallPhoneRepository> repositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public StatisticsPhoneTimeService_MembersInjector(
      Provider<CallPhoneRepository> repositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Static factory that builds an injector around the same two providers.
   */
  public static MembersInjector<StatisticsPhoneTimeService> create(
      Provider<CallPhoneRepository> repositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new StatisticsPhoneTimeService_MembersInjector(
        repositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(StatisticsPhoneTimeService instance) {
    // The call repository is injected before the member repository, with a fresh Provider.get()
    // for each instance.
    injectRepository(instance, repositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectRepository(
      StatisticsPhoneTimeService instance, CallPhoneRepository repository) {
    // Direct assignment relies on the field being package-private in the same package.
    instance.repository = repository;
  }

  public static void injectMMemberRepository(
      StatisticsPhoneTimeService instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
