/*
 * Creates BillPicturePresenter instances for Dagger by constructing the presenter and then
 * assigning its work-bench repository through BillPicturePresenter_MembersInjector. get() asks the
 * provider again each time it is called.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPicturePresenter_Factory implements Factory<BillPicturePresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  public BillPicturePresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  @Override
  public BillPicturePresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider);
  }

  public static BillPicturePresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    BillPicturePresenter instance = new BillPicturePresenter();
    BillPicturePresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    return instance;
  }

  public static BillPicturePresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new BillPicturePresenter_Factory(mWorkBenchRepositoryProvider);
  }

  /**
   * Returns a presenter whose repository field stays null until it is injected, and
   * removeImgByIndex needs that repository.
   */
  public static BillPicturePresenter newBillPicturePresenter() {
    return new BillPicturePresenter();
  }
}
