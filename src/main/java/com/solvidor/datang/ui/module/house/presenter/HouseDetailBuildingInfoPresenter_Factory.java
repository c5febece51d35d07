/*
 * Builds HouseDetailBuildingInfoPresenter for dependency injection. Each get() call takes a price
 * assessment repository from its provider for the constructor, then sets the building rule
 * repository through the members injector, so both dependencies are in place before the instance
 * is returned. create wraps the two providers in a factory, and the static helpers let callers
 * build an instance directly.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.HousePriceAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseDetailBuildingInfoPresenter_Factory implements Factory<HouseDetailBuildingInfoPresenter> {
  private final Provider<HousePriceAssessmentRepository> repositoryProvider;

  private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;

  public HouseDetailBuildingInfoPresenter_Factory(
      Provider<HousePriceAssessmentRepository> repositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
  }

  @Override
  public HouseDetailBuildingInfoPresenter get() {
    // Each call constructs a new presenter and pulls fresh values from both providers.
    return provideInstance(repositoryProvider, mBuildingRuleRepositoryProvider);
  }

  public static HouseDetailBuildingInfoPresenter provideInstance(
      Provider<HousePriceAssessmentRepository> repositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    // The building rule repository is set only after construction, so the constructor cannot rely
    // on it.
    HouseDetailBuildingInfoPresenter instance =
        new HouseDetailBuildingInfoPresenter(repositoryProvider.get());
    HouseDetailBuildingInfoPresenter_MembersInjector.injectMBuildingRuleRepository(instance,
        mBuildingRuleRepositoryProvider.get());
    return instance;
  }

  public static HouseDetailBuildingInfoPresenter_Factory create(
      Provider<HousePriceAssessmentRepository> repositoryProvider,
      Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider) {
    return new HouseDetailBuildingInfoPresenter_Factory(repositoryProvider, mBuildingRuleRepositoryProvider);
  }

  /**
   * Builds through the constructor alone; the building rule repository stays unset unless it is
   * injected separately.
   */
  public static HouseDetailBuildingInfoPresenter newHouseDetailBuildingInfoPresenter(
      HousePriceAssessmentRepository repository) {
    return new HouseDetailBuildingInfoPresenter(repository);
  }
}
