/*
 * Dagger Factory for MobilePayRepository. get() resolves the stored MobilePayService provider and
 * passes the service to the repository constructor. create wraps a provider without resolving it,
 * and newMobilePayRepository takes an already-resolved service.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.MobilePayService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePayRepository_Factory implements Factory<MobilePayRepository> {
  private final Provider<MobilePayService> mobilePayServiceProvider;

  public MobilePayRepository_Factory(Provider<MobilePayService> mobilePayServiceProvider) {
    this.mobilePayServiceProvider = mobilePayServiceProvider;
  }

  @Override
  public MobilePayRepository get() {
    return provideInstance(mobilePayServiceProvider);
  }

  public static MobilePayRepository provideInstance(
      Provider<MobilePayService> mobilePayServiceProvider) {
    // provideInstance does no caching itself, so each call builds a new repository.
    return new MobilePayRepository(mobilePayServiceProvider.get());
  }

  public static MobilePayRepository_Factory create(
      Provider<MobilePayService> mobilePayServiceProvider) {
    return new MobilePayRepository_Factory(mobilePayServiceProvider);
  }

  public static MobilePayRepository newMobilePayRepository(MobilePayService mobilePayService) {
    return new MobilePayRepository(mobilePayService);
  }
}
