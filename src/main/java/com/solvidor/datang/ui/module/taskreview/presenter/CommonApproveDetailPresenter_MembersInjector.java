/*
 * Fills the three @Inject fields of an existing CommonApproveDetailPresenter. injectMembers takes
 * one value from each Provider and passes it to the static setters, which assign the fields
 * directly. The factory uses the same setters right after construction. This class has to share
 * the presenter's package because the fields have no access modifier.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.TaskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonApproveDetailPresenter_MembersInjector
    implements MembersInjector<CommonApproveDetailPresenter> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public CommonApproveDetailPresenter_MembersInjector(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  /**
   * Wraps three providers in a new injector; nothing is read from them until injectMembers runs.
   */
  public static MembersInjector<CommonApproveDetailPresenter> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new CommonApproveDetailPresenter_MembersInjector(
        mImageManagerProvider, mCommonRepositoryProvider, taskRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonApproveDetailPresenter instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectTaskRepository(instance, taskRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; the value is stored exactly as supplied.
   */
  public static void injectMImageManager(
      CommonApproveDetailPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(
      CommonApproveDetailPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectTaskRepository(
      CommonApproveDetailPresenter instance, TaskRepository taskRepository) {
    instance.taskRepository = taskRepository;
  }
}
