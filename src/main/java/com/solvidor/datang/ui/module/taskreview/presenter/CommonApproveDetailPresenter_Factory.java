/*
 * Builds CommonApproveDetailPresenter instances for Dagger. Each get() calls the no-argument
 * constructor, then sets the image manager, common repository and task repository through the
 * members injector's static setters. It pulls a value from each Provider on every call. create
 * wraps three providers in a new factory. newCommonApproveDetailPresenter returns an instance
 * whose injected fields are still unset.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonApproveDetailPresenter_Factory implements Factory<CommonApproveDetailPresenter> {
  /**
   * Providers are kept instead of values, so each get() asks them again.
   */
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public CommonApproveDetailPresenter_Factory(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public CommonApproveDetailPresenter get() {
    return provideInstance(
        mImageManagerProvider, mCommonRepositoryProvider, taskRepositoryProvider);
  }

  /**
   * Injects in the same order as the members injector's injectMembers: image manager, common
   * repository, then task repository.
   */
  public static CommonApproveDetailPresenter provideInstance(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    CommonApproveDetailPresenter instance = new CommonApproveDetailPresenter();
    CommonApproveDetailPresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    CommonApproveDetailPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    CommonApproveDetailPresenter_MembersInjector.injectTaskRepository(
        instance, taskRepositoryProvider.get());
    return instance;
  }

  public static CommonApproveDetailPresenter_Factory create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new CommonApproveDetailPresenter_Factory(
        mImageManagerProvider, mCommonRepositoryProvider, taskRepositoryProvider);
  }

  /**
   * The three injected fields stay null here, so the caller must set them before the presenter is
   * used.
   */
  public static CommonApproveDetailPresenter newCommonApproveDetailPresenter() {
    return new CommonApproveDetailPresenter();
  }
}
