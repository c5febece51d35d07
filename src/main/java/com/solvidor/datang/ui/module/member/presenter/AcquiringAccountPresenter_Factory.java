/*
 * Dagger factory that builds AcquiringAccountPresenter from providers of the two repositories it
 * needs. get and provideInstance pull a value from each provider on every call and construct a new
 * presenter each time. newAcquiringAccountPresenter takes ready instances and skips the providers.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcquiringAccountPresenter_Factory
    implements Factory<AcquiringAccountPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  public AcquiringAccountPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
  }

  @Override
  public AcquiringAccountPresenter get() {
    return provideInstance(mMemberRepositoryProvider, mMobilePayRepositoryProvider);
  }

  public static AcquiringAccountPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    return new AcquiringAccountPresenter(mMemberRepositoryProvider.get(), mMobilePayRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static AcquiringAccountPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    return new AcquiringAccountPresenter_Factory(mMemberRepositoryProvider, mMobilePayRepositoryProvider);
  }

  /**
   * Lets generated code construct the presenter directly when it already holds both repositories.
   */
  public static AcquiringAccountPresenter newAcquiringAccountPresenter(
      MemberRepository mMemberRepository, MobilePayRepository mMobilePayRepository) {
    return new AcquiringAccountPresenter(mMemberRepository, mMobilePayRepository);
  }
}
