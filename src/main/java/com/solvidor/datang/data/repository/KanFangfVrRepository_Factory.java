/*
 * Implements Dagger's Factory for KanFangfVrRepository. get() pulls a KanFangVrService from the
 * stored provider and builds a new repository on every call, so this class caches no instance.
 * newKanFangfVrRepository skips the provider when the service is already at hand.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.KanFangVrService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KanFangfVrRepository_Factory implements Factory<KanFangfVrRepository> {
  private final Provider<KanFangVrService> mfVrServiceProvider;

  public KanFangfVrRepository_Factory(Provider<KanFangVrService> mfVrServiceProvider) {
    this.mfVrServiceProvider = mfVrServiceProvider;
  }

  @Override
  public KanFangfVrRepository get() {
    return provideInstance(mfVrServiceProvider);
  }

  public static KanFangfVrRepository provideInstance(Provider<KanFangVrService> mfVrServiceProvider) {
    return new KanFangfVrRepository(mfVrServiceProvider.get());
  }

  public static KanFangfVrRepository_Factory create(
      Provider<KanFangVrService> mfVrServiceProvider) {
    return new KanFangfVrRepository_Factory(mfVrServiceProvider);
  }

  public static KanFangfVrRepository newKanFangfVrRepository(KanFangVrService mfVrService) {
    return new KanFangfVrRepository(mfVrService);
  }
}
