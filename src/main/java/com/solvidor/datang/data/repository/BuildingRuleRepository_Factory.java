/*
 * Dagger Factory that builds BuildingRuleRepository. It calls the no-argument constructor, then
 * sets the service field and then the CommonRepository field through the static setters of
 * BuildingRuleRepository_MembersInjector. Each get() asks both providers for a value and returns a
 * new instance; any reuse as a singleton is left to the component that holds this factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.BuildingRuleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingRuleRepository_Factory implements Factory<BuildingRuleRepository> {
  /**
   * Source of the BuildingRuleService placed into the mBuildingRuleService field.
   */
  private final Provider<BuildingRuleService> mBuildingRuleServiceProvider;

  /**
   * Source of the CommonRepository placed into the mCommonRepository field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public BuildingRuleRepository_Factory(Provider<BuildingRuleService> mBuildingRuleServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mBuildingRuleServiceProvider = mBuildingRuleServiceProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public BuildingRuleRepository get() {
    // Delegates to the static builder, so get() and provideInstance always produce an instance the
    // same way.
    return provideInstance(mBuildingRuleServiceProvider, mCommonRepositoryProvider);
  }

  public static BuildingRuleRepository provideInstance(
      Provider<BuildingRuleService> mBuildingRuleServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    BuildingRuleRepository instance = new BuildingRuleRepository();
    // The fields are set right after construction, service first and then the common repository.
    // Until both lines run, the instance's methods would find null fields.
    BuildingRuleRepository_MembersInjector.injectMBuildingRuleService(instance, mBuildingRuleServiceProvider.get());
    BuildingRuleRepository_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point a component can use to obtain this factory for its two providers.
   */
  public static BuildingRuleRepository_Factory create(
      Provider<BuildingRuleService> mBuildingRuleServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new BuildingRuleRepository_Factory(mBuildingRuleServiceProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns an instance with both fields still null; the caller must inject them before any
   * repository method is used.
   */
  public static BuildingRuleRepository newBuildingRuleRepository() {
    return new BuildingRuleRepository();
  }
}
