/*
 * Dagger members injector that sets the single WorkCircleRepository field of an existing
 * RecReadVisiblePersonPresenter from a provider. The factory uses its static setter.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.repository.WorkCircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecReadVisiblePersonPresenter_MembersInjector
    implements MembersInjector<RecReadVisiblePersonPresenter> {
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  public RecReadVisiblePersonPresenter_MembersInjector(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
  }

  public static MembersInjector<RecReadVisiblePersonPresenter> create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
    return new RecReadVisiblePersonPresenter_MembersInjector(mWorkCircleRepositoryProvider);
  }

  @Override
  public void injectMembers(RecReadVisiblePersonPresenter instance) {
    injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot be made private while this
   * class uses it.
   */
  public static void injectMWorkCircleRepository(
      RecReadVisiblePersonPresenter instance,
      WorkCircleRepository mWorkCircleRepository) {
    instance.mWorkCircleRepository = mWorkCircleRepository;
  }
}
