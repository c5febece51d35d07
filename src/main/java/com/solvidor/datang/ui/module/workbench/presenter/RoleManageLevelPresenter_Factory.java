/*
 * Builds RoleManageLevelPresenter instances for Dagger. It holds one Provider per injected field
 * of the presenter. Each get call creates a fresh presenter and sets its five fields from those
 * providers.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * It does not cache, so the activity scope of the presenter must be enforced by whatever component
 * wraps this factory.
 */
public final class RoleManageLevelPresenter_Factory implements Factory<RoleManageLevelPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public RoleManageLevelPresenter_Factory(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public RoleManageLevelPresenter get() {
    // Delegates to provideInstance, so each call builds and injects a new presenter.
    return provideInstance(
        mNormalOrgUtilsProvider,
        mWorkBenchRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Constructs the presenter with its empty constructor, then sets each field through
   * RoleManageLevelPresenter_MembersInjector. Each provider is asked for one value per presenter
   * built.
   */
  public static RoleManageLevelPresenter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    RoleManageLevelPresenter instance = new RoleManageLevelPresenter();
    RoleManageLevelPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    RoleManageLevelPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    RoleManageLevelPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    RoleManageLevelPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    RoleManageLevelPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers without calling them; no dependency is
   * fetched until get.
   */
  public static RoleManageLevelPresenter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new RoleManageLevelPresenter_Factory(
        mNormalOrgUtilsProvider,
        mWorkBenchRepositoryProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with none of its fields set, so it cannot load data until its fields are
   * injected.
   */
  public static RoleManageLevelPresenter newRoleManageLevelPresenter() {
    return new RoleManageLevelPresenter();
  }
}
