/*
 * Builds CompactGatheringNumberPresenter instances for Dagger. get() creates a presenter with the
 * empty constructor, then sets its repository field through the members injector's static setter.
 * Each call yields a new presenter and resolves the provider again.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactGatheringNumberPresenter_Factory implements Factory<CompactGatheringNumberPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  public CompactGatheringNumberPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  @Override
  public CompactGatheringNumberPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider);
  }

  public static CompactGatheringNumberPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    CompactGatheringNumberPresenter instance = new CompactGatheringNumberPresenter();
    CompactGatheringNumberPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    return instance;
  }

  public static CompactGatheringNumberPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new CompactGatheringNumberPresenter_Factory(mWorkBenchRepositoryProvider);
  }

  /**
   * Returns a presenter without injection, so mWorkBenchRepository stays null until something sets
   * it before initail runs.
   */
  public static CompactGatheringNumberPresenter newCompactGatheringNumberPresenter() {
    return new CompactGatheringNumberPresenter();
  }
}
