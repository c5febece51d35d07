/*
 * Builds WorkloadFragmentPresenter instances for Dagger. get() takes a member repository and a
 * workload-condition repository from their providers and passes them to the constructor. It then
 * sets the presenter's CompanyParameterUtils field through the members injector. The field is
 * written into the object the constructor just built, so construction must come first. create()
 * only wraps the three providers. newWorkloadFragmentPresenter builds from plain arguments and
 * leaves that field unset.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkloadFragmentPresenter_Factory implements Factory<WorkloadFragmentPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkloadFragmentPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public WorkloadFragmentPresenter get() {
    // Each call to get asks all three providers again, so whether presenters share repositories
    // depends on how those providers are scoped.
    return provideInstance(
        memberRepositoryProvider,
        workLoadConditionRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  public static WorkloadFragmentPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    WorkloadFragmentPresenter instance =
        new WorkloadFragmentPresenter(
            memberRepositoryProvider.get(), workLoadConditionRepositoryProvider.get());
    // Field injection runs only after the constructor has returned the instance. Until then the
    // presenter's mCompanyParameterUtils is still null.
    WorkloadFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static WorkloadFragmentPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkloadFragmentPresenter_Factory(
        memberRepositoryProvider,
        workLoadConditionRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Only the constructor dependencies are supplied here. A caller using this path must set
   * mCompanyParameterUtils itself, for example through injectMCompanyParameterUtils.
   */
  public static WorkloadFragmentPresenter newWorkloadFragmentPresenter(
      MemberRepository memberRepository,
      WorkLoadConditionRepository workLoadConditionRepository) {
    return new WorkloadFragmentPresenter(memberRepository, workLoadConditionRepository);
  }
}
