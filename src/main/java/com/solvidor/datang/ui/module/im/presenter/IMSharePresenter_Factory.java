/*
 * Creates IMSharePresenter instances for Dagger. get() takes a MemberRepository from the stored
 * provider and passes it to the presenter's constructor, so each call builds a new presenter. The
 * static helpers build either the factory or a presenter straight from a repository without a
 * provider.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSharePresenter_Factory implements Factory<IMSharePresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public IMSharePresenter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public IMSharePresenter get() {
    return provideInstance(memberRepositoryProvider);
  }

  public static IMSharePresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new IMSharePresenter(memberRepositoryProvider.get());
  }

  public static IMSharePresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new IMSharePresenter_Factory(memberRepositoryProvider);
  }

  public static IMSharePresenter newIMSharePresenter(MemberRepository memberRepository) {
    return new IMSharePresenter(memberRepository);
  }
}
