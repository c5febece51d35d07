/*
 * Builds TaskDetailActivityPresenter objects for Dagger in two steps. The constructor receives the
 * task, member and common repositories. The track dictionary DAO is then written into a field
 * through TaskDetailActivityPresenter_MembersInjector. get() delegates to the static
 * provideInstance, which calls get() on all four providers every time it runs. The static
 * newTaskDetailActivityPresenter builds from plain values and skips the DAO step.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailActivityPresenter_Factory implements Factory<TaskDetailActivityPresenter> {
  /**
   * The providers are kept for the factory's whole life and read only when an instance is built.
   * The DAO provider is used after construction, not passed to the constructor.
   */
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  public TaskDetailActivityPresenter_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
  }

  @Override
  public TaskDetailActivityPresenter get() {
    return provideInstance(taskRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, mTrackDicModelDaoProvider);
  }

  public static TaskDetailActivityPresenter provideInstance(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider) {
    // The object must exist before its DAO field can be set, so construction comes first.
    TaskDetailActivityPresenter instance = new TaskDetailActivityPresenter(taskRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get());
    // Without this step the presenter's mTrackDicModelDao field stays unset.
    TaskDetailActivityPresenter_MembersInjector.injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
    return instance;
  }

  public static TaskDetailActivityPresenter_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider) {
    return new TaskDetailActivityPresenter_Factory(taskRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, mTrackDicModelDaoProvider);
  }

  public static TaskDetailActivityPresenter newTaskDetailActivityPresenter(
      TaskRepository taskRepository, MemberRepository memberRepository,
      CommonRepository commonRepository) {
    // A caller using this method must set mTrackDicModelDao itself, for example through
    // injectMTrackDicModelDao.
    return new TaskDetailActivityPresenter(taskRepository, memberRepository, commonRepository);
  }
}
