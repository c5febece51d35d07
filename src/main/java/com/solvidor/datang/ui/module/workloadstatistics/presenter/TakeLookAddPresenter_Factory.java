/*
 * Creates TakeLookAddPresenter instances for dependency injection. Each get() pulls a fresh value
 * from the three providers and passes the two repositories to the constructor. It then sets the
 * CompanyParameterUtils field through TakeLookAddPresenter_MembersInjector.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeLookAddPresenter_Factory implements Factory<TakeLookAddPresenter> {
  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public TakeLookAddPresenter_Factory(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public TakeLookAddPresenter get() {
    // No caching happens here; every call builds a new presenter.
    return provideInstance(workLoadConditionRepositoryProvider, trackRecordRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  public static TakeLookAddPresenter provideInstance(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    TakeLookAddPresenter instance = new TakeLookAddPresenter(workLoadConditionRepositoryProvider.get(), trackRecordRepositoryProvider.get());
    // Field injection has to follow construction, because the field is set on the finished
    // instance.
    TakeLookAddPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static TakeLookAddPresenter_Factory create(
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new TakeLookAddPresenter_Factory(workLoadConditionRepositoryProvider, trackRecordRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Unlike provideInstance, this leaves mCompanyParameterUtils unset, so a caller that needs that
   * field has to inject it.
   */
  public static TakeLookAddPresenter newTakeLookAddPresenter(
      WorkLoadConditionRepository workLoadConditionRepository,
      TrackRecordRepository trackRecordRepository) {
    return new TakeLookAddPresenter(workLoadConditionRepository, trackRecordRepository);
  }
}
