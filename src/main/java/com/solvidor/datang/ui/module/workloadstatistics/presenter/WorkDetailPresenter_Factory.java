/*
 * Creates WorkDetailPresenter objects on demand. get() pulls a MemberRepository, a
 * WorkLoadConditionRepository and a TrackRecordRepository from their providers for the
 * constructor. It then sets the CompanyParameterUtils field through
 * WorkDetailPresenter_MembersInjector. create() and the constructor only store the four providers;
 * nothing is fetched until get() runs, and each get() fetches again. newWorkDetailPresenter builds
 * a presenter from ready values and leaves the injected field unset.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  /**
   * Supplies the first constructor argument, which the presenter stores as its member repository.
   */
  private final Provider<MemberRepository> repositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<TrackRecordRepository> trackRecordRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public WorkDetailPresenter_Factory(
      Provider<MemberRepository> repositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.trackRecordRepositoryProvider = trackRecordRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    return provideInstance(
        repositoryProvider,
        workLoadConditionRepositoryProvider,
        trackRecordRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  public static WorkDetailPresenter provideInstance(
      Provider<MemberRepository> repositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The argument order must match the presenter constructor: the member repository, then the
    // workload condition repository, then the track record repository. The three provider calls
    // run in that order before the object exists.
    WorkDetailPresenter instance =
        new WorkDetailPresenter(
            repositoryProvider.get(),
            workLoadConditionRepositoryProvider.get(),
            trackRecordRepositoryProvider.get());
    // Field injection runs after construction, so the presenter's constructor cannot use
    // mCompanyParameterUtils.
    WorkDetailPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static WorkDetailPresenter_Factory create(
      Provider<MemberRepository> repositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<TrackRecordRepository> trackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new WorkDetailPresenter_Factory(
        repositoryProvider,
        workLoadConditionRepositoryProvider,
        trackRecordRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Skips field injection, so mCompanyParameterUtils stays unset on the returned presenter until
   * something injects it.
   */
  public static WorkDetailPresenter newWorkDetailPresenter(
      MemberRepository repository,
      WorkLoadConditionRepository workLoadConditionRepository,
      TrackRecordRepository trackRecordRepository) {
    return new WorkDetailPresenter(repository, workLoadConditionRepository, trackRecordRepository);
  }
}
