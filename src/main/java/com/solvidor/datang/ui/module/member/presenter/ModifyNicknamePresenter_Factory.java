/*
 * Creates ModifyNicknamePresenter from its single repository provider. get() and provideInstance
 * build a new presenter on each call. The presenter has no injected fields, so
 * newModifyNicknamePresenter also returns a fully set-up instance.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyNicknamePresenter_Factory implements Factory<ModifyNicknamePresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ModifyNicknamePresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public ModifyNicknamePresenter get() {
    return provideInstance(mMemberRepositoryProvider);
  }

  public static ModifyNicknamePresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ModifyNicknamePresenter(mMemberRepositoryProvider.get());
  }

  public static ModifyNicknamePresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ModifyNicknamePresenter_Factory(mMemberRepositoryProvider);
  }

  public static ModifyNicknamePresenter newModifyNicknamePresenter(
      MemberRepository mMemberRepository) {
    return new ModifyNicknamePresenter(mMemberRepository);
  }
}
