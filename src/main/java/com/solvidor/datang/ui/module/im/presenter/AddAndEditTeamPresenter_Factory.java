/*
 * Builds AddAndEditTeamPresenter for dependency injection in two steps. The two repositories go to
 * the constructor; the two field dependencies are then set through
 * AddAndEditTeamPresenter_MembersInjector. Each get() call takes fresh values from all four
 * providers and returns a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAndEditTeamPresenter_Factory implements Factory<AddAndEditTeamPresenter> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AddAndEditTeamPresenter_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public AddAndEditTeamPresenter get() {
    return provideInstance(
        organizationRepositoryProvider, memberRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Constructor arguments are fetched first and field values after construction; the presenter's
   * injected fields stay null until the two inject calls below have run.
   */
  public static AddAndEditTeamPresenter provideInstance(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    AddAndEditTeamPresenter instance = new AddAndEditTeamPresenter(
        organizationRepositoryProvider.get(), memberRepositoryProvider.get());
    AddAndEditTeamPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    AddAndEditTeamPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static AddAndEditTeamPresenter_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AddAndEditTeamPresenter_Factory(
        organizationRepositoryProvider, memberRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Builds a presenter without field injection, so mCommonRepository and mCompanyParameterUtils
   * stay null until the caller sets them, and pullTeamInfo needs both.
   */
  public static AddAndEditTeamPresenter newAddAndEditTeamPresenter(
      OrganizationRepository organizationRepository,
      MemberRepository memberRepository) {
    return new AddAndEditTeamPresenter(organizationRepository, memberRepository);
  }
}
