/*
 * Dagger factory for SmallStoreRepository: create captures a SmallStoreService provider, get
 * delegates to provideInstance, which fetches a service and constructs a repository, and
 * newSmallStoreRepository constructs one from a service supplied directly.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.SmallStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmallStoreRepository_Factory implements Factory<SmallStoreRepository> {
  private final Provider<SmallStoreService> mSmallStoreServiceProvider;

  public SmallStoreRepository_Factory(
      Provider<SmallStoreService> mSmallStoreServiceProvider) {
    this.mSmallStoreServiceProvider = mSmallStoreServiceProvider;
  }

  @Override
  public SmallStoreRepository get() {
    // Builds a new repository on every call; the factory itself keeps no instance.
    return provideInstance(mSmallStoreServiceProvider);
  }

  public static SmallStoreRepository provideInstance(
      Provider<SmallStoreService> mSmallStoreServiceProvider) {
    return new SmallStoreRepository(mSmallStoreServiceProvider.get());
  }

  public static SmallStoreRepository_Factory create(
      Provider<SmallStoreService> mSmallStoreServiceProvider) {
    return new SmallStoreRepository_Factory(mSmallStoreServiceProvider);
  }

  public static SmallStoreRepository newSmallStoreRepository(SmallStoreService mSmallStoreService) {
    return new SmallStoreRepository(mSmallStoreService);
  }
}
