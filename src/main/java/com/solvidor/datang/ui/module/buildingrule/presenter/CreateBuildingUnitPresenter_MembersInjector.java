/*
 * Fills the five dependency fields of a CreateBuildingUnitPresenter from providers passed in at
 * construction. injectMembers asks each provider for a value with one get() call per provider on
 * each invocation. It hands each value to a matching static method that writes one field directly.
 * Those static methods can also be called on their own by code that builds the presenter itself,
 * so each field assignment is written in one place. Whether repeated injections share an instance
 * depends only on how each provider is scoped, not on this class.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBuildingUnitPresenter_MembersInjector implements MembersInjector<CreateBuildingUnitPresenter> {
  /**
   * Only providers are stored, not their values, so no dependency is resolved until injectMembers
   * runs.
   */
  private final Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public CreateBuildingUnitPresenter_MembersInjector(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mBuildingRuleUtilsProvider = mBuildingRuleUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the interface; it
   * performs no injection itself.
   */
  public static MembersInjector<CreateBuildingUnitPresenter> create(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new CreateBuildingUnitPresenter_MembersInjector(mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mBuildingRuleRepositoryProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Fields are assigned in a fixed order, utils first and then the two repositories. Each call
   * replaces whatever the field held, so injecting the same presenter twice overwrites all five
   * fields with fresh provider results.
   */
  @Override
  public void injectMembers(CreateBuildingUnitPresenter instance) {
    injectMBuildingRuleUtils(instance, mBuildingRuleUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so this class must stay in the presenter's package and the field
   * must not become private. The argument is stored as is, with no null check, and the same holds
   * for the four methods below.
   */
  public static void injectMBuildingRuleUtils(CreateBuildingUnitPresenter instance,
      BuildingRuleUtils mBuildingRuleUtils) {
    instance.mBuildingRuleUtils = mBuildingRuleUtils;
  }

  public static void injectMCompanyParameterUtils(CreateBuildingUnitPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(CreateBuildingUnitPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMBuildingRuleRepository(CreateBuildingUnitPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }

  public static void injectMCacheOrganizationRepository(CreateBuildingUnitPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
