/*
 * Fills the four dependency fields of an existing CreateRidgepolePresenter. injectMembers resolves
 * each stored provider once and hands the value to a static method that assigns one field.
 * CreateRidgepolePresenter_Factory calls the same static methods after constructing a presenter,
 * so both routes set the fields the same way. A second injection of the same presenter overwrites
 * all four fields.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateRidgepolePresenter_MembersInjector implements MembersInjector<CreateRidgepolePresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Only providers are kept; their values are fetched fresh on each injectMembers call.
   */
  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public CreateRidgepolePresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mBuildingRuleUtilsProvider = mBuildingRuleUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the interface.
   */
  public static MembersInjector<CreateRidgepolePresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new CreateRidgepolePresenter_MembersInjector(mNormalOrgUtilsProvider, mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Order is NormalOrgUtils, BuildingRuleUtils, CompanyParameterUtils and then the repository,
   * which matches the order the factory uses.
   */
  @Override
  public void injectMembers(CreateRidgepolePresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMBuildingRuleUtils(instance, mBuildingRuleUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in the presenter's package
   * and the field must not become private. The argument is stored without a null check.
   */
  public static void injectMNormalOrgUtils(CreateRidgepolePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMBuildingRuleUtils(CreateRidgepolePresenter instance,
      BuildingRuleUtils mBuildingRuleUtils) {
    instance.mBuildingRuleUtils = mBuildingRuleUtils;
  }

  public static void injectMCompanyParameterUtils(CreateRidgepolePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCacheOrganizationRepository(CreateRidgepolePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
