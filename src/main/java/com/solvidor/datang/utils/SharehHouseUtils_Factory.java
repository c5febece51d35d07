/*
 * Creates SharehHouseUtils for dependency injection from two providers, one for MemberRepository
 * and one for IMSendMessageUtil. get delegates to provideInstance, which asks each provider for a
 * value on every call, so whether instances are shared depends on how those providers are scoped.
 * create wraps the providers in a new factory, and newSharehHouseUtils builds directly from ready
 * dependencies.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharehHouseUtils_Factory implements Factory<SharehHouseUtils> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  public SharehHouseUtils_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  @Override
  public SharehHouseUtils get() {
    return provideInstance(mMemberRepositoryProvider, mImSendMessageUtilProvider);
  }

  public static SharehHouseUtils provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    // Dependencies are pulled in constructor order: the member repository first, then the message
    // sender.
    return new SharehHouseUtils(mMemberRepositoryProvider.get(), mImSendMessageUtilProvider.get());
  }

  public static SharehHouseUtils_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new SharehHouseUtils_Factory(mMemberRepositoryProvider, mImSendMessageUtilProvider);
  }

  public static SharehHouseUtils newSharehHouseUtils(MemberRepository mMemberRepository,
      IMSendMessageUtil mImSendMessageUtil) {
    return new SharehHouseUtils(mMemberRepository, mImSendMessageUtil);
  }
}
