/*
 * Builds CreateRidgepolePresenter instances for dependency injection. get() makes a new presenter
 * on every call through provideInstance. provideInstance runs the no-argument constructor and then
 * fills the four dependency fields through the matching static methods of
 * CreateRidgepolePresenter_MembersInjector. Any sharing of the result, such as one presenter per
 * activity, is decided by whatever wraps this factory, not here.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.utils.BuildingRuleUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRidgepolePresenter_Factory implements Factory<CreateRidgepolePresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public CreateRidgepolePresenter_Factory(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mBuildingRuleUtilsProvider = mBuildingRuleUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public CreateRidgepolePresenter get() {
    // Each call yields a separate presenter; no instance is cached here.
    return provideInstance(mNormalOrgUtilsProvider, mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static CreateRidgepolePresenter provideInstance(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Fields are set only after construction, so the presenter's constructor cannot rely on them.
    // onCreate runs later and can.
    CreateRidgepolePresenter instance = new CreateRidgepolePresenter();
    CreateRidgepolePresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    CreateRidgepolePresenter_MembersInjector.injectMBuildingRuleUtils(instance, mBuildingRuleUtilsProvider.get());
    CreateRidgepolePresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    CreateRidgepolePresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves none of them.
   */
  public static CreateRidgepolePresenter_Factory create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<BuildingRuleUtils> mBuildingRuleUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new CreateRidgepolePresenter_Factory(mNormalOrgUtilsProvider, mBuildingRuleUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with no dependencies set; its four injected fields stay null until
   * something injects them.
   */
  public static CreateRidgepolePresenter newCreateRidgepolePresenter() {
    return new CreateRidgepolePresenter();
  }
}
