/*
 * Builds TaskRemindPresenter instances from a TaskRepository provider. get() goes through
 * provideInstance, which creates a new presenter and fetches a repository on every call, so any
 * reuse within one activity has to come from the scope around this factory.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRemindPresenter_Factory implements Factory<TaskRemindPresenter> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskRemindPresenter_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskRemindPresenter get() {
    return provideInstance(taskRepositoryProvider);
  }

  public static TaskRemindPresenter provideInstance(Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskRemindPresenter(taskRepositoryProvider.get());
  }

  public static TaskRemindPresenter_Factory create(Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskRemindPresenter_Factory(taskRepositoryProvider);
  }

  /**
   * Takes a ready repository instead of a provider, for callers that already hold one.
   */
  public static TaskRemindPresenter newTaskRemindPresenter(TaskRepository taskRepository) {
    return new TaskRemindPresenter(taskRepository);
  }
}
