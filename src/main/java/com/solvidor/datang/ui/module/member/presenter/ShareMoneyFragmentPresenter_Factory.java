/*
 * Dagger factory that builds ShareMoneyFragmentPresenter by pulling a MemberRepository from its
 * provider and passing it to the injected constructor. get forwards to the static provideInstance,
 * so each call resolves the provider again and creates a new presenter. create wraps a provider in
 * a new factory, and newShareMoneyFragmentPresenter builds the presenter straight from an already
 * resolved repository.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMoneyFragmentPresenter_Factory implements Factory<ShareMoneyFragmentPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public ShareMoneyFragmentPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ShareMoneyFragmentPresenter get() {
    return provideInstance(memberRepositoryProvider);
  }

  public static ShareMoneyFragmentPresenter provideInstance(Provider<MemberRepository> memberRepositoryProvider) {
    return new ShareMoneyFragmentPresenter(memberRepositoryProvider.get());
  }

  public static ShareMoneyFragmentPresenter_Factory create(Provider<MemberRepository> memberRepositoryProvider) {
    return new ShareMoneyFragmentPresenter_Factory(memberRepositoryProvider);
  }

  public static ShareMoneyFragmentPresenter newShareMoneyFragmentPresenter(MemberRepository memberRepository) {
    return new ShareMoneyFragmentPresenter(memberRepository);
  }
}
