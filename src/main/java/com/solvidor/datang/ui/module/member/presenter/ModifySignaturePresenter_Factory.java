/*
 * Dagger factory that builds ModifySignaturePresenter from a Provider of MemberRepository. get and
 * provideInstance take a repository from the provider on every call and build a new presenter with
 * it. create wraps a provider in a factory, and newModifySignaturePresenter builds directly from a
 * repository that already exists.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySignaturePresenter_Factory implements Factory<ModifySignaturePresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ModifySignaturePresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ModifySignaturePresenter get() {
    return provideInstance(mMemberRepositoryProvider);
  }

  public static ModifySignaturePresenter provideInstance(Provider<MemberRepository> mMemberRepositoryProvider) {
    // Each call asks the provider again, so what comes back depends on how the repository is
    // bound.
    return new ModifySignaturePresenter(mMemberRepositoryProvider.get());
  }

  public static ModifySignaturePresenter_Factory create(Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ModifySignaturePresenter_Factory(mMemberRepositoryProvider);
  }

  public static ModifySignaturePresenter newModifySignaturePresenter(MemberRepository mMemberRepository) {
    return new ModifySignaturePresenter(mMemberRepository);
  }
}
