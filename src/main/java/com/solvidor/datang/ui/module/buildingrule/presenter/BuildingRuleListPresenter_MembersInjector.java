/*
 * Fills six dependency fields of a BuildingRuleListPresenter that already exists, following
 * Dagger's MembersInjector contract. The constructor (or create) keeps one javax.inject Provider
 * per dependency. injectMembers then asks each provider for a value and passes it to the matching
 * static inject method, which writes it straight into the presenter's field. The static methods
 * can also be called alone, so other code can set one field without holding an injector. The
 * presenter's fields must be visible from this package, because they are assigned directly and not
 * through setters.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingRuleListPresenter_MembersInjector implements MembersInjector<BuildingRuleListPresenter> {
  /**
   * Holds a provider, not a value. Each injectMembers call asks it again, so what the presenter
   * receives depends on how that provider is bound.
   */
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * The six providers are stored as given, with no null check. A null provider only fails later,
   * when injectMembers calls get on it.
   */
  public BuildingRuleListPresenter_MembersInjector(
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

  /**
   * Static shortcut for the constructor. It takes and passes the same six providers in the same
   * order.
   */
  public static MembersInjector<BuildingRuleListPresenter> create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new BuildingRuleListPresenter_MembersInjector(mBuildingRuleRepositoryProvider, mBuildingUserPermissionUtilsProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mGsonProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(BuildingRuleListPresenter instance) {
    // Fields are set in declaration order, with one get per provider per call. Injecting the same
    // presenter twice calls every provider again and overwrites the six earlier values.
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMBuildingUserPermissionUtils(instance, mBuildingUserPermissionUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the value exactly as passed. There is no null check and no copy, so a null argument
   * leaves the field null.
   */
  public static void injectMBuildingRuleRepository(BuildingRuleListPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  /**
   * Sets only this one field and leaves the other five untouched.
   */
  public static void injectMBuildingUserPermissionUtils(BuildingRuleListPresenter instance,
      BuildingUserPermissionUtils mBuildingUserPermissionUtils) {
    instance.mBuildingUserPermissionUtils = mBuildingUserPermissionUtils;
  }

  public static void injectMNormalOrgUtils(BuildingRuleListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(BuildingRuleListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * The presenter keeps the Gson object it is handed here. No configuration of that object happens
   * in this class.
   */
  public static void injectMGson(BuildingRuleListPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is the last of the six field writers. injectMembers calls it last, so it sees the
   * presenter after the other five fields are already set.
   */
  public static void injectMCacheOrganizationRepository(BuildingRuleListPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
