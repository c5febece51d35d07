/*
 * Assigns the building rule repository to a HouseDetailBuildingInfoPresenter after the presenter
 * is built. The value comes either from this injector's own provider in injectMembers or from the
 * argument passed to the static method that the factory calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseDetailBuildingInfoPresenter_MembersInjector implements MembersInjector<HouseDetailBuildingInfoPresenter> {
  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  public HouseDetailBuildingInfoPresenter_MembersInjector(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
  }

  public static MembersInjector<HouseDetailBuildingInfoPresenter> create(
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    return new HouseDetailBuildingInfoPresenter_MembersInjector(mBuildingRuleRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseDetailBuildingInfoPresenter instance) {
    injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
  }

  public static void injectMBuildingRuleRepository(HouseDetailBuildingInfoPresenter instance,
      BuildingRuleRepository mBuildingRuleRepository) {
    // Direct assignment works because the field is not private and this class shares its package.
    instance.mBuildingRuleRepository = mBuildingRuleRepository;
  }
}
