/*
 * Dagger factory for PanoramaRepository. get() reads both providers on each call and passes the
 * DAO and the FileManager, in that order, to the package-private constructor, which is reachable
 * because this factory is in the same package. The static helpers either create the factory from
 * providers or build a repository directly from given instances. Keeping one instance per activity
 * scope is left to the component that uses this factory.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.dao.PanoramaDao;
import com.solvidor.datang.data.manager.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanoramaRepository_Factory implements Factory<PanoramaRepository> {
  private final Provider<PanoramaDao> panoramaDaoProvider;

  private final Provider<FileManager> fileManagerProvider;

  public PanoramaRepository_Factory(
      Provider<PanoramaDao> panoramaDaoProvider, Provider<FileManager> fileManagerProvider) {
    this.panoramaDaoProvider = panoramaDaoProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PanoramaRepository get() {
    // Builds a new repository on each call, reading both providers again each time.
    return provideInstance(panoramaDaoProvider, fileManagerProvider);
  }

  public static PanoramaRepository provideInstance(
      Provider<PanoramaDao> panoramaDaoProvider, Provider<FileManager> fileManagerProvider) {
    // The argument order must match the constructor: DAO first, then FileManager.
    return new PanoramaRepository(panoramaDaoProvider.get(), fileManagerProvider.get());
  }

  public static PanoramaRepository_Factory create(
      Provider<PanoramaDao> panoramaDaoProvider, Provider<FileManager> fileManagerProvider) {
    return new PanoramaRepository_Factory(panoramaDaoProvider, fileManagerProvider);
  }

  public static PanoramaRepository newPanoramaRepository(
      PanoramaDao panoramaDao, FileManager fileManager) {
    return new PanoramaRepository(panoramaDao, fileManager);
  }
}
