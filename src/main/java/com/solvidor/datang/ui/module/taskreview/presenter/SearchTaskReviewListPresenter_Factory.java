/*
 * Builds SearchTaskReviewListPresenter instances for dependency injection from a task repository
 * and a member repository. Each call to get() resolves both providers again and constructs a new
 * presenter, so any scoping comes from how this factory is bound. The static create method wraps
 * providers into a factory, and newSearchTaskReviewListPresenter builds a presenter from instances
 * that are already resolved.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTaskReviewListPresenter_Factory implements Factory<SearchTaskReviewListPresenter> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public SearchTaskReviewListPresenter_Factory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public SearchTaskReviewListPresenter get() {
    // Delegates to the static builder so that injected and manual construction take the same path.
    return provideInstance(taskRepositoryProvider, memberRepositoryProvider);
  }

  public static SearchTaskReviewListPresenter provideInstance(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // Providers are resolved here, at construction time, not when the factory is created.
    return new SearchTaskReviewListPresenter(
        taskRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static SearchTaskReviewListPresenter_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new SearchTaskReviewListPresenter_Factory(
        taskRepositoryProvider, memberRepositoryProvider);
  }

  public static SearchTaskReviewListPresenter newSearchTaskReviewListPresenter(
      TaskRepository taskRepository, MemberRepository memberRepository) {
    return new SearchTaskReviewListPresenter(taskRepository, memberRepository);
  }
}
