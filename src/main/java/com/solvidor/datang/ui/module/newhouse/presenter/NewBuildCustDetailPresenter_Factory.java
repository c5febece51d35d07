/*
 * Builds NewBuildCustDetailPresenter for injection from four dependencies: the new-house, member
 * and common repositories plus CompanyParameterUtils. get resolves all four providers on every
 * call and builds a fresh presenter. create wraps the providers in a factory, and
 * newNewBuildCustDetailPresenter builds from instances the caller already holds.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBuildCustDetailPresenter_Factory implements Factory<NewBuildCustDetailPresenter> {
  /**
   * Providers are stored unresolved; each get call asks every provider again, so each dependency's
   * lifetime follows what its provider returns.
   */
  private final Provider<NewHouseRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NewBuildCustDetailPresenter_Factory(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NewBuildCustDetailPresenter get() {
    // Delegates to the static provideInstance, so the instance and static paths build the
    // presenter the same way.
    return provideInstance(
        repositoryProvider,
        memberRepositoryProvider,
        companyParameterUtilsProvider,
        commonRepositoryProvider);
  }

  public static NewBuildCustDetailPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Arguments follow the constructor's order: new-house repository, member repository, company
    // parameters, common repository. All four types differ, so a wrong order fails to compile
    // rather than mixing them up.
    return new NewBuildCustDetailPresenter(
        repositoryProvider.get(),
        memberRepositoryProvider.get(),
        companyParameterUtilsProvider.get(),
        commonRepositoryProvider.get());
  }

  public static NewBuildCustDetailPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new NewBuildCustDetailPresenter_Factory(
        repositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider, commonRepositoryProvider);
  }

  public static NewBuildCustDetailPresenter newNewBuildCustDetailPresenter(
      NewHouseRepository repository,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils,
      CommonRepository commonRepository) {
    return new NewBuildCustDetailPresenter(
        repository, memberRepository, companyParameterUtils, commonRepository);
  }
}
