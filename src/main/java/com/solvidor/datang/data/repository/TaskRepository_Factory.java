/*
 * Implements Dagger's Factory for TaskRepository by taking a TaskService and a TaskExamineDao from
 * its two providers and passing them to the injected constructor. get delegates to
 * provideInstance, so each call builds a new repository. create wraps providers into a factory,
 * and newTaskRepository builds a repository from ready instances.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.TaskService;
import com.solvidor.datang.data.dao.TaskExamineDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<TaskService> taskServiceProvider;

  private final Provider<TaskExamineDao> taskExamineDaoProvider;

  public TaskRepository_Factory(Provider<TaskService> taskServiceProvider,
      Provider<TaskExamineDao> taskExamineDaoProvider) {
    this.taskServiceProvider = taskServiceProvider;
    this.taskExamineDaoProvider = taskExamineDaoProvider;
  }

  @Override
  public TaskRepository get() {
    return provideInstance(taskServiceProvider, taskExamineDaoProvider);
  }

  public static TaskRepository provideInstance(Provider<TaskService> taskServiceProvider,
      Provider<TaskExamineDao> taskExamineDaoProvider) {
    // The providers are read at this moment, not when the factory is made, so each call may
    // receive fresh dependencies.
    return new TaskRepository(taskServiceProvider.get(), taskExamineDaoProvider.get());
  }

  public static TaskRepository_Factory create(Provider<TaskService> taskServiceProvider,
      Provider<TaskExamineDao> taskExamineDaoProvider) {
    return new TaskRepository_Factory(taskServiceProvider, taskExamineDaoProvider);
  }

  public static TaskRepository newTaskRepository(TaskService taskService,
      TaskExamineDao taskExamineDao) {
    return new TaskRepository(taskService, taskExamineDao);
  }
}
