/*
 * Builds CreateVrAlbumPrensenter for Dagger. Each get call creates a new presenter with the
 * no-argument constructor and sets its three fields through the static setters of
 * CreateVrAlbumPrensenter_MembersInjector. Each provider is read once per call.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVrAlbumPrensenter_Factory implements Factory<CreateVrAlbumPrensenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  public CreateVrAlbumPrensenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
  }

  @Override
  public CreateVrAlbumPrensenter get() {
    // Delegates to provideInstance, so calling get twice yields two separate presenters.
    return provideInstance(commonRepositoryProvider, fileManagerProvider, panoramaRepositoryProvider);
  }

  public static CreateVrAlbumPrensenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider) {
    // The fields are set after construction, so the constructor cannot use them.
    CreateVrAlbumPrensenter instance = new CreateVrAlbumPrensenter();
    CreateVrAlbumPrensenter_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    CreateVrAlbumPrensenter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    CreateVrAlbumPrensenter_MembersInjector.injectPanoramaRepository(instance, panoramaRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get.
   */
  public static CreateVrAlbumPrensenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider) {
    return new CreateVrAlbumPrensenter_Factory(commonRepositoryProvider, fileManagerProvider, panoramaRepositoryProvider);
  }

  /**
   * Returns a presenter with all three fields unset. commonRepository must be assigned before
   * onCreate, since initDicValue calls it, and deleteVr uses fileManager.
   */
  public static CreateVrAlbumPrensenter newCreateVrAlbumPrensenter() {
    return new CreateVrAlbumPrensenter();
  }
}
