/*
 * Dagger factory for PasswordModifyPresenter. get delegates to provideInstance, which takes a
 * MemberRepository from the stored provider on every call and passes it to the constructor. create
 * wraps a provider in a new factory. newPasswordModifyPresenter builds directly from a repository
 * that already exists and uses no provider.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordModifyPresenter_Factory implements Factory<PasswordModifyPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public PasswordModifyPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public PasswordModifyPresenter get() {
    return provideInstance(mMemberRepositoryProvider);
  }

  public static PasswordModifyPresenter provideInstance(Provider<MemberRepository> mMemberRepositoryProvider) {
    // A new presenter is built on each call.
    return new PasswordModifyPresenter(mMemberRepositoryProvider.get());
  }

  public static PasswordModifyPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new PasswordModifyPresenter_Factory(mMemberRepositoryProvider);
  }

  public static PasswordModifyPresenter newPasswordModifyPresenter(
      MemberRepository mMemberRepository) {
    return new PasswordModifyPresenter(mMemberRepository);
  }
}
