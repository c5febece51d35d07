/*
 * Creates NewBuildStatisticsPresenter instances from four providers. Each get() resolves every
 * provider again. The two repositories are passed to the constructor, and then the two utilities
 * are assigned through the members injector. The constructor must run before the field
 * assignments, since the injector needs an existing instance.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildStatisticsPresenter_Factory implements Factory<NewBuildStatisticsPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public NewBuildStatisticsPresenter_Factory(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public NewBuildStatisticsPresenter get() {
    return provideInstance(
        repositoryProvider,
        memberRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  public static NewBuildStatisticsPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The constructor takes only the repositories. The two utilities are set right after, so the
    // returned instance is fully populated before anyone uses it.
    NewBuildStatisticsPresenter instance =
        new NewBuildStatisticsPresenter(
            repositoryProvider.get(), memberRepositoryProvider.get());
    NewBuildStatisticsPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    NewBuildStatisticsPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. No provider is resolved until get() is called.
   */
  public static NewBuildStatisticsPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new NewBuildStatisticsPresenter_Factory(
        repositoryProvider,
        memberRepositoryProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Builds through the constructor alone. mNormalOrgUtils and mCompanyParameterUtils stay unset,
   * so the caller must inject them before a load succeeds.
   */
  public static NewBuildStatisticsPresenter newNewBuildStatisticsPresenter(
      NewHouseRepository repository, MemberRepository memberRepository) {
    return new NewBuildStatisticsPresenter(repository, memberRepository);
  }
}
