/*
 * Injects the single repository field of an existing CompactGatheringNumberPresenter.
 * injectMembers resolves the stored provider on each call and passes the value to the static
 * setter. The factory also calls that setter right after constructing a presenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompactGatheringNumberPresenter_MembersInjector implements MembersInjector<CompactGatheringNumberPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  public CompactGatheringNumberPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  public static MembersInjector<CompactGatheringNumberPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactGatheringNumberPresenter_MembersInjector(mWorkBenchRepositoryProvider);
  }

  @Override
  public void injectMembers(CompactGatheringNumberPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
  }

  /**
   * Overwrites the field with no check. It must be set before the presenter's ON_CREATE callback,
   * because initail uses it right away.
   */
  public static void injectMWorkBenchRepository(CompactGatheringNumberPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }
}
