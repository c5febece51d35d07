/*
 * Supplies GatherFragmentPresenter through constructor injection. get() asks both providers for a
 * value and passes them to the presenter's constructor. create only wraps the providers in a
 * factory, while newGatherFragmentPresenter builds a presenter from values the caller already has.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GatherFragmentPresenter_Factory implements Factory<GatherFragmentPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  public GatherFragmentPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
  }

  @Override
  public GatherFragmentPresenter get() {
    // Every call builds a new presenter; this factory does not cache one.
    return provideInstance(mMemberRepositoryProvider, workLoadConditionRepositoryProvider);
  }

  public static GatherFragmentPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider) {
    // The argument order must match the constructor: member repository first, then work load
    // condition repository. The providers are called in that same order.
    return new GatherFragmentPresenter(
        mMemberRepositoryProvider.get(), workLoadConditionRepositoryProvider.get());
  }

  public static GatherFragmentPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider) {
    return new GatherFragmentPresenter_Factory(
        mMemberRepositoryProvider, workLoadConditionRepositoryProvider);
  }

  public static GatherFragmentPresenter newGatherFragmentPresenter(
      MemberRepository mMemberRepository,
      WorkLoadConditionRepository workLoadConditionRepository) {
    // No providers are involved here; the given repositories are used as they are.
    return new GatherFragmentPresenter(mMemberRepository, workLoadConditionRepository);
  }
}
