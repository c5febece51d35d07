/*
 * Builds WorkloadConditionPresenter objects for Dagger from five providers. Each get() call reads
 * all five providers, passes four of the values to the constructor, and then sets the
 * NormalOrgUtils field through WorkloadConditionPresenter_MembersInjector. Because construction
 * runs first, that field is still unset while the constructor runs. The static create method only
 * stores the providers. newWorkloadConditionPresenter builds an instance from ready values and
 * skips the field injection.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkloadConditionPresenter_Factory implements Factory<WorkloadConditionPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  /**
   * The providers are read again on every get(), so whether two presenters share a dependency
   * depends on how each provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public WorkloadConditionPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public WorkloadConditionPresenter get() {
    // Delegates to the static provideInstance, so any caller holding the same providers builds the
    // presenter the same way.
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        workLoadConditionRepositoryProvider,
        gsonProvider,
        mNormalOrgUtilsProvider);
  }

  public static WorkloadConditionPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    WorkloadConditionPresenter instance =
        new WorkloadConditionPresenter(
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            workLoadConditionRepositoryProvider.get(),
            gsonProvider.get());
    // The field is written only after the constructor returns, so the presenter's constructor must
    // not rely on mNormalOrgUtils.
    WorkloadConditionPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static WorkloadConditionPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // No provider is called here; the first reads happen on the first get().
    return new WorkloadConditionPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        workLoadConditionRepositoryProvider,
        gsonProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Builds with constructor dependencies only, which leaves mNormalOrgUtils unset; the caller has
   * to inject it separately, for example with injectMNormalOrgUtils.
   */
  public static WorkloadConditionPresenter newWorkloadConditionPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      WorkLoadConditionRepository workLoadConditionRepository,
      Gson gson) {
    return new WorkloadConditionPresenter(
        memberRepository, commonRepository, workLoadConditionRepository, gson);
  }
}
