/*
 * Creates FollowUpPropertyActivityPresenter instances for dependency injection. get and
 * provideInstance build a new presenter from the two repository providers, calling get on each
 * provider every time. No field injection follows, because the presenter takes all its
 * dependencies in the constructor. create wraps the providers in a new factory, and the static
 * newFollowUpPropertyActivityPresenter builds one from repositories passed in directly.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpPropertyActivityPresenter_Factory
    implements Factory<FollowUpPropertyActivityPresenter> {
  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public FollowUpPropertyActivityPresenter_Factory(
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public FollowUpPropertyActivityPresenter get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // presenter the same way.
    return provideInstance(mWorkLoadConditionRepositoryProvider, memberRepositoryProvider);
  }

  public static FollowUpPropertyActivityPresenter provideInstance(
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new FollowUpPropertyActivityPresenter(
        mWorkLoadConditionRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static FollowUpPropertyActivityPresenter_Factory create(
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new FollowUpPropertyActivityPresenter_Factory(
        mWorkLoadConditionRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Takes ready repositories instead of providers and calls the constructor directly.
   */
  public static FollowUpPropertyActivityPresenter newFollowUpPropertyActivityPresenter(
      WorkLoadConditionRepository mWorkLoadConditionRepository, MemberRepository memberRepository) {
    return new FollowUpPropertyActivityPresenter(mWorkLoadConditionRepository, memberRepository);
  }
}
