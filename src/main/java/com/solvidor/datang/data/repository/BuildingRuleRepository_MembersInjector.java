/*
 * Dagger MembersInjector that fills the two injected fields of an already built
 * BuildingRuleRepository. injectMembers takes one value from each provider and hands it to the
 * static setters. The factory also calls those setters directly, so both construction paths set
 * the fields the same way. The setters write the package-visible fields directly, which is why
 * this class shares the repository's package.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.BuildingRuleService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingRuleRepository_MembersInjector implements MembersInjector<BuildingRuleRepository> {
  private final Provider<BuildingRuleService> mBuildingRuleServiceProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public BuildingRuleRepository_MembersInjector(
      Provider<BuildingRuleService> mBuildingRuleServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Holds the providers; no value is taken from them until injectMembers is called.
    this.mBuildingRuleServiceProvider = mBuildingRuleServiceProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<BuildingRuleRepository> create(
      Provider<BuildingRuleService> mBuildingRuleServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new BuildingRuleRepository_MembersInjector(mBuildingRuleServiceProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(BuildingRuleRepository instance) {
    // Each call takes a fresh value from each provider and overwrites whatever the fields held
    // before.
    injectMBuildingRuleService(instance, mBuildingRuleServiceProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMBuildingRuleService(BuildingRuleRepository instance,
      BuildingRuleService mBuildingRuleService) {
    // Writes the package-visible field directly; no null check is made on either argument.
    instance.mBuildingRuleService = mBuildingRuleService;
  }

  public static void injectMCommonRepository(BuildingRuleRepository instance,
      CommonRepository mCommonRepository) {
    // Same direct write for the repository used by getBuildingListInMobile.
    instance.mCommonRepository = mCommonRepository;
  }
}
