/*
 * Creates VisitorsAnalysisPresenter objects for Dagger by reading the small-store repository
 * provider on each get() and passing the value to the constructor. No field injection follows.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorsAnalysisPresenter_Factory implements Factory<VisitorsAnalysisPresenter> {
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  public VisitorsAnalysisPresenter_Factory(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
  }

  @Override
  public VisitorsAnalysisPresenter get() {
    // Every call builds a new presenter and asks the provider again.
    return provideInstance(mSmallStoreRepositoryProvider);
  }

  public static VisitorsAnalysisPresenter provideInstance(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    return new VisitorsAnalysisPresenter(mSmallStoreRepositoryProvider.get());
  }

  public static VisitorsAnalysisPresenter_Factory create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    // Stores the provider without calling it, so resolution waits until get().
    return new VisitorsAnalysisPresenter_Factory(mSmallStoreRepositoryProvider);
  }

  public static VisitorsAnalysisPresenter newVisitorsAnalysisPresenter(
      SmallStoreRepository mSmallStoreRepository) {
    // Builds a presenter directly from a repository, for callers that already hold one.
    return new VisitorsAnalysisPresenter(mSmallStoreRepository);
  }
}
