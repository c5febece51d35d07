/*
 * Supplies TaskReviewActivityPresenter instances from a PrefManager provider. get() goes through
 * provideInstance, which constructs a new presenter and asks the provider for a PrefManager each
 * time, so any sharing depends on the surrounding scope and on the provider itself.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskReviewActivityPresenter_Factory implements Factory<TaskReviewActivityPresenter> {
  private final Provider<PrefManager> prefManagerProvider;

  public TaskReviewActivityPresenter_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public TaskReviewActivityPresenter get() {
    return provideInstance(prefManagerProvider);
  }

  public static TaskReviewActivityPresenter provideInstance(
      Provider<PrefManager> prefManagerProvider) {
    return new TaskReviewActivityPresenter(prefManagerProvider.get());
  }

  public static TaskReviewActivityPresenter_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new TaskReviewActivityPresenter_Factory(prefManagerProvider);
  }

  /**
   * Constructs the presenter directly from an existing PrefManager, without going through a
   * provider.
   */
  public static TaskReviewActivityPresenter newTaskReviewActivityPresenter(
      PrefManager prefManager) {
    return new TaskReviewActivityPresenter(prefManager);
  }
}
