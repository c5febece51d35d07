/*
 * Builds AddUpdateShouldGatheringPresenter instances for Dagger. The factory stores one provider
 * for each of the two repositories, and get() hands both to the static provideInstance. That
 * method calls the no-argument constructor and then writes the work-bench and common repositories
 * into the presenter's fields through the members injector. Each get() asks both providers again,
 * so whether presenters share repository objects depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUpdateShouldGatheringPresenter_Factory implements Factory<AddUpdateShouldGatheringPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AddUpdateShouldGatheringPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public AddUpdateShouldGatheringPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mCommonRepositoryProvider);
  }

  public static AddUpdateShouldGatheringPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider) {
    AddUpdateShouldGatheringPresenter instance = new AddUpdateShouldGatheringPresenter();
    // Fields are set only after construction, so the presenter's constructor cannot use either
    // repository; the work-bench one is assigned before the common one.
    AddUpdateShouldGatheringPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    AddUpdateShouldGatheringPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static AddUpdateShouldGatheringPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AddUpdateShouldGatheringPresenter_Factory(mWorkBenchRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns a presenter with both repository fields unset; callers must inject its members before
   * using it.
   */
  public static AddUpdateShouldGatheringPresenter newAddUpdateShouldGatheringPresenter() {
    return new AddUpdateShouldGatheringPresenter();
  }
}
