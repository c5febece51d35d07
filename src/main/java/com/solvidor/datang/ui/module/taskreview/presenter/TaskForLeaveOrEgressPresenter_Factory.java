/*
 * Builds TaskForLeaveOrEgressPresenter objects for Dagger. get() delegates to the static
 * provideInstance, which calls get() on both repository providers on each call and passes the
 * results to the constructor. No field step follows construction. create wraps two providers into
 * a new factory, and newTaskForLeaveOrEgressPresenter builds an instance from plain repositories.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskForLeaveOrEgressPresenter_Factory implements Factory<TaskForLeaveOrEgressPresenter> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public TaskForLeaveOrEgressPresenter_Factory(Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public TaskForLeaveOrEgressPresenter get() {
    return provideInstance(taskRepositoryProvider, memberRepositoryProvider);
  }

  public static TaskForLeaveOrEgressPresenter provideInstance(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // The arguments go in the constructor's order, task repository first and member repository
    // second.
    return new TaskForLeaveOrEgressPresenter(taskRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static TaskForLeaveOrEgressPresenter_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new TaskForLeaveOrEgressPresenter_Factory(taskRepositoryProvider, memberRepositoryProvider);
  }

  public static TaskForLeaveOrEgressPresenter newTaskForLeaveOrEgressPresenter(
      TaskRepository taskRepository, MemberRepository memberRepository) {
    return new TaskForLeaveOrEgressPresenter(taskRepository, memberRepository);
  }
}
