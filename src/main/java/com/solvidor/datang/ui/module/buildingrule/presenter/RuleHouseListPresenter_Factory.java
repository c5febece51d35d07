/*
 * Dagger factory that builds a RuleHouseListPresenter and sets its repository field. Each get()
 * constructs a new presenter through the empty constructor. It then pulls one repository from the
 * provider and assigns it through the members injector's static helper. newRuleHouseListPresenter
 * returns an instance without that field set, so it needs injecting before any fetch.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleHouseListPresenter_Factory implements Factory<RuleHouseListPresenter> {
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  public RuleHouseListPresenter_Factory(Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
  }

  @Override
  public RuleHouseListPresenter get() {
    return provideInstance(mBuildingRuleRepositoryProvider);
  }

  public static RuleHouseListPresenter provideInstance(Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    RuleHouseListPresenter instance = new RuleHouseListPresenter();
    // Injection has to follow construction because it writes into the new instance's field.
    RuleHouseListPresenter_MembersInjector.injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
    return instance;
  }

  public static RuleHouseListPresenter_Factory create(Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    return new RuleHouseListPresenter_Factory(mBuildingRuleRepositoryProvider);
  }

  public static RuleHouseListPresenter newRuleHouseListPresenter() {
    return new RuleHouseListPresenter();
  }
}
