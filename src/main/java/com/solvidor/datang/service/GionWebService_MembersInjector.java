package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GionWebService_MembersInjector implements MembersInjector<GionWebService> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public GionWebService_MembersInjector(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<GionWebService> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new GionWebService_MembersInjector(
        memberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(GionWebService instance) {
    // Each field gets its own provider.get() call. The three assignments are independent of each
    // other, so their order does not matter.
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMemberRepository(
      GionWebService instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCommonRepository(
      GionWebService instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(
      GionWebService instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
