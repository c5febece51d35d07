/*
 * Dagger factory for AccountDistributionPresenter that builds it through the injected constructor
 * from a MemberRepository provider. get() takes a repository from the provider and returns a new
 * presenter on every call, with no caching here; create wraps a provider, and
 * newAccountDistributionPresenter builds one from a ready repository.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDistributionPresenter_Factory implements Factory<AccountDistributionPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public AccountDistributionPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public AccountDistributionPresenter get() {
    return provideInstance(mMemberRepositoryProvider);
  }

  public static AccountDistributionPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    // The provider is queried on each call, so every presenter gets whatever instance the provider
    // supplies at that moment.
    return new AccountDistributionPresenter(mMemberRepositoryProvider.get());
  }

  public static AccountDistributionPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AccountDistributionPresenter_Factory(mMemberRepositoryProvider);
  }

  public static AccountDistributionPresenter newAccountDistributionPresenter(
      MemberRepository mMemberRepository) {
    return new AccountDistributionPresenter(mMemberRepository);
  }
}
