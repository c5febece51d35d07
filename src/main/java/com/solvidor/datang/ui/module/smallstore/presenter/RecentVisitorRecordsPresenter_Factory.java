/*
 * Dagger factory that builds the presenter through its injected constructor, taking the
 * SmallStoreRepository from a Provider on each get call. create wraps a provider in a factory.
 * provideInstance and newRecentVisitorRecordsPresenter build an instance directly, the first from
 * a provider and the second from a ready repository.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.SmallStoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentVisitorRecordsPresenter_Factory implements Factory<RecentVisitorRecordsPresenter> {
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  public RecentVisitorRecordsPresenter_Factory(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
  }

  @Override
  public RecentVisitorRecordsPresenter get() {
    return provideInstance(mSmallStoreRepositoryProvider);
  }

  public static RecentVisitorRecordsPresenter provideInstance(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    // The provider is asked afresh on every call, so whether two presenters share a repository
    // depends on how the provider is scoped.
    return new RecentVisitorRecordsPresenter(mSmallStoreRepositoryProvider.get());
  }

  public static RecentVisitorRecordsPresenter_Factory create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider) {
    return new RecentVisitorRecordsPresenter_Factory(mSmallStoreRepositoryProvider);
  }

  public static RecentVisitorRecordsPresenter newRecentVisitorRecordsPresenter(
      SmallStoreRepository smallStoreRepository) {
    return new RecentVisitorRecordsPresenter(smallStoreRepository);
  }
}
