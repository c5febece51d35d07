/*
 * Fills the repository field of an already constructed RuleHouseListPresenter. The field is
 * package-private, so this injector shares the presenter's package to assign it directly.
 * injectMembers takes a value from the provider on every call, and the static
 * injectMBuildingRuleRepository is also called by the factory.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleHouseListPresenter_MembersInjector implements MembersInjector<RuleHouseListPresenter> {
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  public RuleHouseListPresenter_MembersInjector(Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
  }

  public static MembersInjector<RuleHouseListPresenter> create(Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    return new RuleHouseListPresenter_MembersInjector(mBuildingRuleRepositoryProvider);
  }

  @Override
  public void injectMembers(RuleHouseListPresenter instance) {
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
  }

  /**
   * Overwrites any earlier value with whatever it is given, with no check, so a null argument
   * leaves the field null.
   */
  public static void injectMBuildingRuleRepository(RuleHouseListPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }
}
