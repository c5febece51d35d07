/*
 * Dagger factory for AccountBalancePresenter: it holds providers for the two repositories and
 * builds presenters through the injected constructor. get() pulls a repository from each provider
 * and makes a new presenter on every call, with no caching here. create wraps providers into a
 * factory, and newAccountBalancePresenter builds one directly from ready instances.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBalancePresenter_Factory implements Factory<AccountBalancePresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;
  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  public AccountBalancePresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
  }

  @Override
  public AccountBalancePresenter get() {
    return provideInstance(mMemberRepositoryProvider, mMobilePayRepositoryProvider);
  }

  public static AccountBalancePresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    // Argument order must match the constructor: member repository first, mobile pay repository
    // second.
    return new AccountBalancePresenter(
        mMemberRepositoryProvider.get(), mMobilePayRepositoryProvider.get());
  }

  public static AccountBalancePresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    return new AccountBalancePresenter_Factory(
        mMemberRepositoryProvider, mMobilePayRepositoryProvider);
  }

  public static AccountBalancePresenter newAccountBalancePresenter(
      MemberRepository mMemberRepository, MobilePayRepository mMobilePayRepository) {
    return new AccountBalancePresenter(mMemberRepository, mMobilePayRepository);
  }
}
