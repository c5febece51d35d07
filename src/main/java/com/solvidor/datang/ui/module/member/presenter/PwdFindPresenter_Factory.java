/*
 * Dagger Factory for PwdFindPresenter. create stores the MemberRepository provider, and get goes
 * through provideInstance, which reads the provider and constructs a new presenter on every call.
 * newPwdFindPresenter builds one from a repository given directly.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdFindPresenter_Factory implements Factory<PwdFindPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public PwdFindPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public PwdFindPresenter get() {
    return provideInstance(memberRepositoryProvider);
  }

  public static PwdFindPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PwdFindPresenter(memberRepositoryProvider.get());
  }

  public static PwdFindPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new PwdFindPresenter_Factory(memberRepositoryProvider);
  }

  public static PwdFindPresenter newPwdFindPresenter(MemberRepository memberRepository) {
    return new PwdFindPresenter(memberRepository);
  }
}
