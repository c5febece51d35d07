/*
 * Builds SurveyAddPresenter instances for Dagger from three providers. get and provideInstance
 * pass the two repositories to the constructor, then set mCompanyParameterUtils through
 * SurveyAddPresenter_MembersInjector, so the presenter holds all three before it is returned. Each
 * get call pulls values from the providers and returns a new presenter. create only stores
 * providers, and newSurveyAddPresenter builds without the field step.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyAddPresenter_Factory implements Factory<SurveyAddPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SurveyAddPresenter_Factory(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public SurveyAddPresenter get() {
    return provideInstance(
        workLoadConditionRepositoryProvider,
        trackRecordRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Constructor injection comes first because the field can only be set on an instance that
   * already exists.
   */
  public static SurveyAddPresenter provideInstance(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    SurveyAddPresenter instance =
        new SurveyAddPresenter(
            workLoadConditionRepositoryProvider.get(), trackRecordRepositoryProvider.get());
    SurveyAddPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is built until get is called.
   */
  public static SurveyAddPresenter_Factory create(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SurveyAddPresenter_Factory(
        workLoadConditionRepositoryProvider,
        trackRecordRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Builds with the constructor alone, so mCompanyParameterUtils stays null unless the caller
   * injects it afterwards.
   */
  public static SurveyAddPresenter newSurveyAddPresenter(
      WorkLoadConditionRepository workLoadConditionRepository,
      TrackRecordRepository trackRecordRepository) {
    return new SurveyAddPresenter(workLoadConditionRepository, trackRecordRepository);
  }
}
