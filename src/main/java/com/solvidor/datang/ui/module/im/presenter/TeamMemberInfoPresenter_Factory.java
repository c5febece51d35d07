/*
 * Dagger factory that builds TeamMemberInfoPresenter. It holds one provider per dependency. The
 * constructor takes four of them, and NormalOrgUtils is set afterwards through the members
 * injector, so that field is only filled once construction finishes. create wraps the providers,
 * while newTeamMemberInfoPresenter builds an instance without any field injection.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMemberInfoPresenter_Factory implements Factory<TeamMemberInfoPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public TeamMemberInfoPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public TeamMemberInfoPresenter get() {
    // Each call to get() asks every provider again, so scoping of the returned objects depends on
    // the providers.
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  public static TeamMemberInfoPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Constructor injection covers the repositories, preferences and company parameters.
    TeamMemberInfoPresenter instance =
        new TeamMemberInfoPresenter(
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            prefManagerProvider.get(),
            companyParameterUtilsProvider.get());
    // Field injection runs after construction; code in the constructor therefore cannot see
    // mNormalOrgUtils.
    TeamMemberInfoPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static TeamMemberInfoPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TeamMemberInfoPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Skips field injection, so mNormalOrgUtils stays null until the caller sets it.
   */
  public static TeamMemberInfoPresenter newTeamMemberInfoPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils) {
    return new TeamMemberInfoPresenter(
        memberRepository, commonRepository, prefManager, companyParameterUtils);
  }
}
