/*
 * Dagger factory that builds RankFragmentPresenter in two steps: the constructor receives the
 * three repositories, then the members injector assigns the CompanyParameterUtils field. create
 * wraps the four providers. Each get call pulls fresh values from those providers and returns a
 * new presenter, with no caching.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankFragmentPresenter_Factory implements Factory<RankFragmentPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  /**
   * Supplies the one field-injected dependency, which the presenter's constructor does not take.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public RankFragmentPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public RankFragmentPresenter get() {
    // Delegates to provideInstance, so the two-step construction lives in one static method.
    return provideInstance(commonRepositoryProvider, memberRepositoryProvider, workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static RankFragmentPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Construction must come before field injection, and the presenter is ready for refreshData,
    // which reads the injected field, only after both steps.
    RankFragmentPresenter instance = new RankFragmentPresenter(commonRepositoryProvider.get(), memberRepositoryProvider.get(), workLoadConditionRepositoryProvider.get());
    RankFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static RankFragmentPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new RankFragmentPresenter_Factory(commonRepositoryProvider, memberRepositoryProvider, workLoadConditionRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone; unlike provideInstance, it does not
   * assign mCompanyParameterUtils, so the caller must inject that field separately.
   */
  public static RankFragmentPresenter newRankFragmentPresenter(CommonRepository commonRepository,
      MemberRepository memberRepository, WorkLoadConditionRepository workLoadConditionRepository) {
    return new RankFragmentPresenter(commonRepository, memberRepository, workLoadConditionRepository);
  }
}
