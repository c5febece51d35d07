/*
 * Sets the single repository field of an existing BillPicturePresenter. injectMembers takes the
 * value from the stored provider, while the static method takes a given value and is also called
 * by the factory. The value is assigned directly to the package-visible field with no null check,
 * and a second injection replaces the earlier repository.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPicturePresenter_MembersInjector implements MembersInjector<BillPicturePresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  public BillPicturePresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  public static MembersInjector<BillPicturePresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new BillPicturePresenter_MembersInjector(mWorkBenchRepositoryProvider);
  }

  @Override
  public void injectMembers(BillPicturePresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
  }

  public static void injectMWorkBenchRepository(BillPicturePresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }
}
