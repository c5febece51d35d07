package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaskRemindListPresenter objects for Dagger. get() delegates to the static
 * provideInstance, which calls get() on both providers each time and passes the results to the
 * constructor. create wraps the providers into a new factory. newTaskRemindListPresenter builds
 * from plain repositories.
 */
public final class TaskRemindListPresenter_Factory implements Factory<TaskRemindListPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskRemindListPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskRemindListPresenter get() {
    return provideInstance(memberRepositoryProvider, taskRepositoryProvider);
  }

  public static TaskRemindListPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    // The constructor takes the member repository first and the task repository second, the
    // reverse of the other presenter factories here.
    return new TaskRemindListPresenter(memberRepositoryProvider.get(), taskRepositoryProvider.get());
  }

  public static TaskRemindListPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskRemindListPresenter_Factory(memberRepositoryProvider, taskRepositoryProvider);
  }

  public static TaskRemindListPresenter newTaskRemindListPresenter(
      MemberRepository memberRepository, TaskRepository taskRepository) {
    return new TaskRemindListPresenter(memberRepository, taskRepository);
  }
}
