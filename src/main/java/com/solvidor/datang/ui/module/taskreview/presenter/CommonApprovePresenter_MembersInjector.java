/*
 * Fills the taskRepository and mPrefManager fields of a CommonApprovePresenter that has already
 * been built. injectMembers pulls one value from each stored Provider and passes it to the static
 * setters. The factory also calls these setters directly after construction, so both paths assign
 * the same two fields in the same order.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonApprovePresenter_MembersInjector implements MembersInjector<CommonApprovePresenter> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CommonApprovePresenter_MembersInjector(Provider<TaskRepository> taskRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<CommonApprovePresenter> create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CommonApprovePresenter_MembersInjector(taskRepositoryProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(CommonApprovePresenter instance) {
    injectTaskRepository(instance, taskRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectTaskRepository(CommonApprovePresenter instance,
      TaskRepository taskRepository) {
    // Writes the field directly, so the field has to be visible within this package. No null check
    // is made, so a null argument leaves the field null.
    instance.taskRepository = taskRepository;
  }

  public static void injectMPrefManager(CommonApprovePresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
