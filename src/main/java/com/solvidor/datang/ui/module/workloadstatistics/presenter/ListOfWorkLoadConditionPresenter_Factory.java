/*
 * Builds ListOfWorkLoadConditionPresenter instances for Dagger from five providers. The
 * constructor only stores the providers. get() delegates to the static provideInstance, which
 * pulls one value from each provider, passes four of them to the presenter's constructor and then
 * sets the NormalOrgUtils field through ListOfWorkLoadConditionPresenter_MembersInjector. create()
 * is the static way to build the factory itself. newListOfWorkLoadConditionPresenter builds a
 * presenter from ready values without any field injection.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOfWorkLoadConditionPresenter_Factory implements Factory<ListOfWorkLoadConditionPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Keeps the providers unresolved, so building the factory fetches no dependency; values are only
   * requested when get() runs.
   */
  public ListOfWorkLoadConditionPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Each call builds a new presenter because provideInstance always runs the constructor; nothing
   * is cached here.
   */
  @Override
  public ListOfWorkLoadConditionPresenter get() {
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        mWorkLoadConditionRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * The order matters: the constructor gets its four values first and the field is set afterwards.
   * The presenter's constructor therefore cannot rely on mNormalOrgUtils, which is still null
   * while it runs.
   */
  public static ListOfWorkLoadConditionPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    ListOfWorkLoadConditionPresenter instance =
        new ListOfWorkLoadConditionPresenter(
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            mWorkLoadConditionRepositoryProvider.get(),
            mCompanyParameterUtilsProvider.get());
    // Uses the members injector's static method, which writes the package-visible field directly
    // on the new instance.
    ListOfWorkLoadConditionPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and keeps no shared instance.
   */
  public static ListOfWorkLoadConditionPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new ListOfWorkLoadConditionPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        mWorkLoadConditionRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Builds a presenter from constructor arguments only and leaves mNormalOrgUtils unset. A caller
   * that uses this must inject that field separately, for example with
   * ListOfWorkLoadConditionPresenter_MembersInjector.injectMNormalOrgUtils.
   */
  public static ListOfWorkLoadConditionPresenter newListOfWorkLoadConditionPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      WorkLoadConditionRepository mWorkLoadConditionRepository,
      CompanyParameterUtils mCompanyParameterUtils) {
    return new ListOfWorkLoadConditionPresenter(
        memberRepository, commonRepository, mWorkLoadConditionRepository, mCompanyParameterUtils);
  }
}
