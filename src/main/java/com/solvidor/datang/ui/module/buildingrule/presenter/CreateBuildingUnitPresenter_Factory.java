/*
 * Builds CreateBuildingUnitPresenter instances for Dagger. It keeps one Provider per injected
 * field and, on each get(), creates the presenter with its no-argument constructor and then fills
 * its five injected fields through CreateBuildingUnitPresenter_MembersInjector. A value is taken
 * from each provider for every new instance, so how long a dependency lives depends on the
 * provider passed in.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBuildingUnitPresenter_Factory implements Factory<CreateBuildingUnitPresenter> {
  private final Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public CreateBuildingUnitPresenter_Factory(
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

  @Override
  public CreateBuildingUnitPresenter get() {
    // Delegates to the static builder, so the same providers can build an instance without a
    // factory object.
    return provideInstance(
      mBuildingRuleUtilsProvider,
      mCompanyParameterUtilsProvider,
      mNormalOrgUtilsProvider,
      mBuildingRuleRepositoryProvider,
      mCacheOrganizationRepositoryProvider);
  }

  public static CreateBuildingUnitPresenter provideInstance(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Fields are injected after construction, so they are still null inside the constructor; the
    // presenter first reads them in onCreate and the click handlers.
    CreateBuildingUnitPresenter instance = new CreateBuildingUnitPresenter();
    CreateBuildingUnitPresenter_MembersInjector.injectMBuildingRuleUtils(instance, mBuildingRuleUtilsProvider.get());
    CreateBuildingUnitPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CreateBuildingUnitPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    CreateBuildingUnitPresenter_MembersInjector.injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    CreateBuildingUnitPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static CreateBuildingUnitPresenter_Factory create(
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new CreateBuildingUnitPresenter_Factory(
        mBuildingRuleUtilsProvider,
        mCompanyParameterUtilsProvider,
        mNormalOrgUtilsProvider,
        mBuildingRuleRepositoryProvider,
        mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with no fields injected; the five fields must be set before any lifecycle
   * or click method runs.
   */
  public static CreateBuildingUnitPresenter newCreateBuildingUnitPresenter() {
    return new CreateBuildingUnitPresenter();
  }
}
