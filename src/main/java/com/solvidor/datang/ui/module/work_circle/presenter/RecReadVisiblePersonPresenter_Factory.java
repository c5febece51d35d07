/*
 * Dagger factory for RecReadVisiblePersonPresenter. It constructs the presenter and then sets its
 * one repository field through the members injector's static setter.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.repository.WorkCircleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecReadVisiblePersonPresenter_Factory
    implements Factory<RecReadVisiblePersonPresenter> {
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  public RecReadVisiblePersonPresenter_Factory(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
  }

  @Override
  public RecReadVisiblePersonPresenter get() {
    return provideInstance(mWorkCircleRepositoryProvider);
  }

  public static RecReadVisiblePersonPresenter provideInstance(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
    // The repository field is set only after construction, so the constructor cannot use it.
    RecReadVisiblePersonPresenter instance = new RecReadVisiblePersonPresenter();
    RecReadVisiblePersonPresenter_MembersInjector.injectMWorkCircleRepository(
        instance, mWorkCircleRepositoryProvider.get());
    return instance;
  }

  public static RecReadVisiblePersonPresenter_Factory create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
    return new RecReadVisiblePersonPresenter_Factory(mWorkCircleRepositoryProvider);
  }

  /**
   * The presenter returned here has a null repository field until it is injected separately.
   */
  public static RecReadVisiblePersonPresenter newRecReadVisiblePersonPresenter() {
    return new RecReadVisiblePersonPresenter();
  }
}
