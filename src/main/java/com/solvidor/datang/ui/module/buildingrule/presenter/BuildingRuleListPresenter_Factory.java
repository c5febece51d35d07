/*
 * Creates BuildingRuleListPresenter instances for dependency injection. It holds six providers:
 * the rule repository, the permission helper, the organization helper, the company parameter
 * helper, Gson and the cached organization repository. Each get() builds a presenter through its
 * no-argument constructor, then sets all six fields through
 * BuildingRuleListPresenter_MembersInjector, taking one value from each provider. create and the
 * constructor take the providers in one fixed order, which must match the order used in
 * provideInstance.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingRuleListPresenter_Factory implements Factory<BuildingRuleListPresenter> {
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * All six provider types differ, so passing them in the wrong order is caught at compile time.
   */
  public BuildingRuleListPresenter_Factory(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mBuildingUserPermissionUtilsProvider = mBuildingUserPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public BuildingRuleListPresenter get() {
    // Nothing is cached here; every call builds a new, fully injected presenter.
    return provideInstance(
        mBuildingRuleRepositoryProvider,
        mBuildingUserPermissionUtilsProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mGsonProvider,
        mCacheOrganizationRepositoryProvider);
  }

  public static BuildingRuleListPresenter provideInstance(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor runs before any injection, so the presenter's injected fields are still null
    // during construction.
    BuildingRuleListPresenter instance = new BuildingRuleListPresenter();
    // Fields are set in declaration order, from the repository to the cached organization
    // repository, and all six are set before the instance is returned.
    BuildingRuleListPresenter_MembersInjector.injectMBuildingRuleRepository(
        instance, mBuildingRuleRepositoryProvider.get());
    BuildingRuleListPresenter_MembersInjector.injectMBuildingUserPermissionUtils(
        instance, mBuildingUserPermissionUtilsProvider.get());
    BuildingRuleListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    BuildingRuleListPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    BuildingRuleListPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildingRuleListPresenter_MembersInjector.injectMCacheOrganizationRepository(
        instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is read until get() is called.
   */
  public static BuildingRuleListPresenter_Factory create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new BuildingRuleListPresenter_Factory(
        mBuildingRuleRepositoryProvider,
        mBuildingUserPermissionUtilsProvider,
        mNormalOrgUtilsProvider,
        mCompanyParameterUtilsProvider,
        mGsonProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with none of the six fields injected, so anything that uses them would
   * find null until they are set some other way.
   */
  public static BuildingRuleListPresenter newBuildingRuleListPresenter() {
    return new BuildingRuleListPresenter();
  }
}
