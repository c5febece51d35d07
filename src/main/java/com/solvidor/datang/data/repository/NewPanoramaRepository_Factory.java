/*
 * Dagger factory that builds NewPanoramaRepository from a PanoramaDao provider and a FileManager
 * provider. get delegates to provideInstance, which reads both providers and calls the
 * package-private constructor, so every get returns a new instance. create stores the providers
 * for later use, and newNewPanoramaRepository builds from objects the caller already holds.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.dao.PanoramaDao;
import com.solvidor.datang.data.manager.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPanoramaRepository_Factory implements Factory<NewPanoramaRepository> {
  private final Provider<PanoramaDao> panoramaDaoProvider;

  private final Provider<FileManager> fileManagerProvider;

  public NewPanoramaRepository_Factory(Provider<PanoramaDao> panoramaDaoProvider,
      Provider<FileManager> fileManagerProvider) {
    this.panoramaDaoProvider = panoramaDaoProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public NewPanoramaRepository get() {
    return provideInstance(panoramaDaoProvider, fileManagerProvider);
  }

  public static NewPanoramaRepository provideInstance(Provider<PanoramaDao> panoramaDaoProvider,
      Provider<FileManager> fileManagerProvider) {
    // Sitting in the same package is what lets this factory reach the constructor, which is not
    // public.
    return new NewPanoramaRepository(panoramaDaoProvider.get(), fileManagerProvider.get());
  }

  public static NewPanoramaRepository_Factory create(Provider<PanoramaDao> panoramaDaoProvider,
      Provider<FileManager> fileManagerProvider) {
    return new NewPanoramaRepository_Factory(panoramaDaoProvider, fileManagerProvider);
  }

  public static NewPanoramaRepository newNewPanoramaRepository(PanoramaDao panoramaDao,
      FileManager fileManager) {
    return new NewPanoramaRepository(panoramaDao, fileManager);
  }
}
