/*
 * Builds CreateStuffPresenter instances for Dagger by calling the no-argument constructor and then
 * filling five repository and utility fields through the static setters of
 * CreateStuffPresenter_MembersInjector. The factory keeps one Provider per dependency. Each get()
 * call produces a fresh presenter and asks every provider for its value once, so whether
 * dependencies are shared between presenters depends on how those providers are scoped. create()
 * only wraps the providers. newCreateStuffPresenter() returns an instance with none of the
 * injection steps applied.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateStuffPresenter_Factory implements Factory<CreateStuffPresenter> {
  /**
   * Providers are stored unresolved, so every dependency is looked up at the moment get() runs
   * rather than when the factory is built.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CreateStuffPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public CreateStuffPresenter get() {
    return provideInstance(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mOrganizationRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * The constructor runs before any field is assigned, so it cannot read these dependencies.
   * Fields are set in a fixed order: common repository, member repository, company parameters,
   * organization repository, then org utils. If a provider throws, the fields after it are left
   * unassigned.
   */
  public static CreateStuffPresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    CreateStuffPresenter instance = new CreateStuffPresenter();
    CreateStuffPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CreateStuffPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    CreateStuffPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    CreateStuffPresenter_MembersInjector.injectMOrganizationRepository(
        instance, mOrganizationRepositoryProvider.get());
    CreateStuffPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Entry point used while wiring the graph; it resolves nothing and only keeps the providers for
   * later get() calls.
   */
  public static CreateStuffPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CreateStuffPresenter_Factory(
        mCommonRepositoryProvider,
        mMemberRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mOrganizationRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Skips every injection step, so the five fields hold whatever the constructor leaves in them
   * until something such as the members injector assigns them.
   */
  public static CreateStuffPresenter newCreateStuffPresenter() {
    return new CreateStuffPresenter();
  }
}
