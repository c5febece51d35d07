/*
 * Creates SmallVisitRecordPresenter objects for Dagger by passing the repository provider's
 * current value to the constructor. No fields are injected afterwards.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallVisitRecordPresenter_Factory implements Factory<SmallVisitRecordPresenter> {
  private final Provider<SmallStoreRepository> smallStoreRepositoryProvider;

  public SmallVisitRecordPresenter_Factory(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    this.smallStoreRepositoryProvider = smallStoreRepositoryProvider;
  }

  @Override
  public SmallVisitRecordPresenter get() {
    // Each get() builds a new presenter and asks the provider again. Any sharing comes from how
    // the provider is scoped, not from this factory.
    return provideInstance(smallStoreRepositoryProvider);
  }

  public static SmallVisitRecordPresenter provideInstance(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    return new SmallVisitRecordPresenter(smallStoreRepositoryProvider.get());
  }

  public static SmallVisitRecordPresenter_Factory create(
      Provider<SmallStoreRepository> smallStoreRepositoryProvider) {
    // Stores the provider without calling it, so resolution waits until get().
    return new SmallVisitRecordPresenter_Factory(smallStoreRepositoryProvider);
  }

  public static SmallVisitRecordPresenter newSmallVisitRecordPresenter(
      SmallStoreRepository smallStoreRepository) {
    // Builds a presenter from a repository the caller already holds, without going through a
    // provider.
    return new SmallVisitRecordPresenter(smallStoreRepository);
  }
}
