/*
 * Dagger factory that builds NewHouseIntroEditPresenter from a common repository, a house
 * repository, an assessment repository and a sensitive-word filter. get() delegates to
 * provideInstance, which takes one value from each provider and passes them to the constructor in
 * that order, so every get() call constructs a new presenter. create wraps the providers in a
 * factory, and newNewHouseIntroEditPresenter builds a presenter from already-resolved objects.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.SensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseIntroEditPresenter_Factory implements Factory<NewHouseIntroEditPresenter> {
  /**
   * Providers are kept unresolved; each is asked for a value only when a presenter is built.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<AssessmentRepository> assessmentRepositoryProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordFilterProvider;

  public NewHouseIntroEditPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.assessmentRepositoryProvider = assessmentRepositoryProvider;
    this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
  }

  /**
   * Nothing is cached here, so any single-instance behaviour has to come from the component that
   * uses this factory.
   */
  @Override
  public NewHouseIntroEditPresenter get() {
    return provideInstance(
        commonRepositoryProvider,
        houseRepositoryProvider,
        assessmentRepositoryProvider,
        sensitiveWordFilterProvider);
  }

  /**
   * Static, so it can build a presenter from providers without a factory instance; each call asks
   * every provider once.
   */
  public static NewHouseIntroEditPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    return new NewHouseIntroEditPresenter(
        commonRepositoryProvider.get(),
        houseRepositoryProvider.get(),
        assessmentRepositoryProvider.get(),
        sensitiveWordFilterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static NewHouseIntroEditPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<AssessmentRepository> assessmentRepositoryProvider,
      Provider<SensitiveWordFilter> sensitiveWordFilterProvider) {
    return new NewHouseIntroEditPresenter_Factory(
        commonRepositoryProvider,
        houseRepositoryProvider,
        assessmentRepositoryProvider,
        sensitiveWordFilterProvider);
  }

  /**
   * Skips providers entirely; the caller supplies the four collaborators in constructor order.
   */
  public static NewHouseIntroEditPresenter newNewHouseIntroEditPresenter(
      CommonRepository commonRepository,
      HouseRepository houseRepository,
      AssessmentRepository assessmentRepository,
      SensitiveWordFilter sensitiveWordFilter) {
    return new NewHouseIntroEditPresenter(
        commonRepository,
        houseRepository,
        assessmentRepository,
        sensitiveWordFilter);
  }
}
