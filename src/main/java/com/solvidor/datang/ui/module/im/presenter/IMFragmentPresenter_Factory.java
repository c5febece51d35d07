/*
 * Creates IMFragmentPresenter for Dagger by passing the MemberRepository from its provider to the
 * constructor. The presenter has no injected fields, so no member injection follows. Each get()
 * call builds a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMFragmentPresenter_Factory implements Factory<IMFragmentPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public IMFragmentPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public IMFragmentPresenter get() {
    return provideInstance(memberRepositoryProvider);
  }

  public static IMFragmentPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new IMFragmentPresenter(memberRepositoryProvider.get());
  }

  public static IMFragmentPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new IMFragmentPresenter_Factory(memberRepositoryProvider);
  }

  /**
   * Builds a presenter from a repository that is already resolved, without using a provider.
   */
  public static IMFragmentPresenter newIMFragmentPresenter(MemberRepository memberRepository) {
    return new IMFragmentPresenter(memberRepository);
  }
}
