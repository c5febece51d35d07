/*
 * Dagger Factory for AccountSettingPresenter. get() and provideInstance read the MemberRepository
 * provider again and build a new presenter on each call. create() only wraps the provider, and
 * newAccountSettingPresenter builds from an instance already at hand.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public AccountSettingPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public AccountSettingPresenter get() {
    // Every call resolves the provider again, so no instance is cached here.
    return provideInstance(mMemberRepositoryProvider);
  }

  public static AccountSettingPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AccountSettingPresenter(mMemberRepositoryProvider.get());
  }

  public static AccountSettingPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new AccountSettingPresenter_Factory(mMemberRepositoryProvider);
  }

  public static AccountSettingPresenter newAccountSettingPresenter(
      MemberRepository memberRepository) {
    return new AccountSettingPresenter(memberRepository);
  }
}
