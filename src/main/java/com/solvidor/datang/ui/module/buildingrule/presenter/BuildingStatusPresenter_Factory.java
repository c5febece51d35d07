/*
 * Builds BuildingStatusPresenter instances for Dagger, using three providers: the building rule
 * repository, the company parameter helper and Gson. get delegates to the static provideInstance.
 * provideInstance calls the no-argument constructor, then sets each field through
 * BuildingStatusPresenter_MembersInjector's static methods. The class therefore depends on that
 * injector class and on the presenter's no-argument constructor.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingStatusPresenter_Factory implements Factory<BuildingStatusPresenter> {
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  public BuildingStatusPresenter_Factory(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public BuildingStatusPresenter get() {
    // Creates a new presenter on every call. The factory keeps no instance of its own.
    return provideInstance(mBuildingRuleRepositoryProvider, mCompanyParameterUtilsProvider, mGsonProvider);
  }

  public static BuildingStatusPresenter provideInstance(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider) {
    // Field injection happens only after construction. While the constructor runs, all three
    // fields still hold their defaults.
    BuildingStatusPresenter instance = new BuildingStatusPresenter();
    // The three providers are read in this order, one get each per presenter built.
    BuildingStatusPresenter_MembersInjector.injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    BuildingStatusPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    BuildingStatusPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static BuildingStatusPresenter_Factory create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider) {
    return new BuildingStatusPresenter_Factory(mBuildingRuleRepositoryProvider, mCompanyParameterUtilsProvider, mGsonProvider);
  }

  /**
   * Returns a bare presenter whose three fields stay null until something injects them.
   */
  public static BuildingStatusPresenter newBuildingStatusPresenter() {
    return new BuildingStatusPresenter();
  }
}
