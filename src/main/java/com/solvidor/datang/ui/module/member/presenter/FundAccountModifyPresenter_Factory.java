/*
 * Creates FundAccountModifyPresenter instances by constructor injection. A factory instance holds
 * one provider for each of the two repositories, and get() takes a value from each provider and
 * passes both to the presenter's constructor. The static methods give the same construction
 * without a factory instance, either from providers or from values already in hand.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundAccountModifyPresenter_Factory implements Factory<FundAccountModifyPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public FundAccountModifyPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public FundAccountModifyPresenter get() {
    return provideInstance(mMemberRepositoryProvider, commonRepositoryProvider);
  }

  public static FundAccountModifyPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Each call builds a new presenter; this factory keeps no instance between calls.
    return new FundAccountModifyPresenter(mMemberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static FundAccountModifyPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FundAccountModifyPresenter_Factory(mMemberRepositoryProvider, commonRepositoryProvider);
  }

  public static FundAccountModifyPresenter newFundAccountModifyPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
    return new FundAccountModifyPresenter(memberRepository, commonRepository);
  }
}
