/*
 * Builds a CommonApprovePresenter for Dagger in two steps. The no-argument constructor runs first,
 * then the task repository and the preference manager are set through the members injector's
 * static setters. get hands off to provideInstance, which draws a fresh value from each Provider
 * on every call, and create only wraps the two providers in a new factory.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApprovePresenter_Factory implements Factory<CommonApprovePresenter> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CommonApprovePresenter_Factory(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public CommonApprovePresenter get() {
    return provideInstance(taskRepositoryProvider, mPrefManagerProvider);
  }

  public static CommonApprovePresenter provideInstance(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    // The presenter takes no constructor arguments, so both dependencies reach it only through the
    // field setters called below.
    CommonApprovePresenter instance = new CommonApprovePresenter();
    CommonApprovePresenter_MembersInjector.injectTaskRepository(instance, taskRepositoryProvider.get());
    CommonApprovePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static CommonApprovePresenter_Factory create(
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CommonApprovePresenter_Factory(taskRepositoryProvider, mPrefManagerProvider);
  }

  /**
   * Calls the constructor only, so taskRepository and mPrefManager are still unset on the returned
   * presenter.
   */
  public static CommonApprovePresenter newCommonApprovePresenter() {
    return new CommonApprovePresenter();
  }
}
