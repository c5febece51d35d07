/*
 * Builds DistributionPayPresenter instances by taking a DistributionRepository and a
 * MemberRepository from two Providers and passing them to the constructor. get asks both Providers
 * again and creates a new presenter on each call. create wraps the Providers in a factory, while
 * newDistributionPayPresenter builds a presenter from values the caller already has. No field is
 * set after construction, because the presenter takes both dependencies in its constructor.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.DistributionRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionPayPresenter_Factory implements Factory<DistributionPayPresenter> {
  private final Provider<DistributionRepository> mMobilePayRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public DistributionPayPresenter_Factory(
      Provider<DistributionRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public DistributionPayPresenter get() {
    // Delegates to provideInstance, so get and that static method always build the presenter in
    // the same way.
    return provideInstance(mMobilePayRepositoryProvider, mMemberRepositoryProvider);
  }

  public static DistributionPayPresenter provideInstance(
      Provider<DistributionRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new DistributionPayPresenter(
        mMobilePayRepositoryProvider.get(), mMemberRepositoryProvider.get());
  }

  public static DistributionPayPresenter_Factory create(
      Provider<DistributionRepository> mMobilePayRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new DistributionPayPresenter_Factory(
        mMobilePayRepositoryProvider, mMemberRepositoryProvider);
  }

  public static DistributionPayPresenter newDistributionPayPresenter(
      DistributionRepository mMobilePayRepository, MemberRepository mMemberRepository) {
    return new DistributionPayPresenter(mMobilePayRepository, mMemberRepository);
  }
}
