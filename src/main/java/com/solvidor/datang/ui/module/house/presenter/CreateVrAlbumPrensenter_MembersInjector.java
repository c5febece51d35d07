/*
 * Sets the three injected fields of an already built CreateVrAlbumPrensenter. injectMembers reads
 * one value from each provider and hands it to the matching static setter.
 * CreateVrAlbumPrensenter_Factory also calls these setters directly.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateVrAlbumPrensenter_MembersInjector implements MembersInjector<CreateVrAlbumPrensenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  public CreateVrAlbumPrensenter_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
  }

  /**
   * Only stores the providers; none is read until injectMembers.
   */
  public static MembersInjector<CreateVrAlbumPrensenter> create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> panoramaRepositoryProvider) {
    return new CreateVrAlbumPrensenter_MembersInjector(commonRepositoryProvider, fileManagerProvider, panoramaRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateVrAlbumPrensenter instance) {
    // Each provider is read on every call, so injecting again replaces the earlier values.
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectPanoramaRepository(instance, panoramaRepositoryProvider.get());
  }

  public static void injectCommonRepository(CreateVrAlbumPrensenter instance,
      CommonRepository commonRepository) {
    // Writes the field directly, which works because the presenter's fields are package-private
    // and this class shares its package.
    instance.commonRepository = commonRepository;
  }

  /**
   * deleteVr calls deleteFile on this field, so it must be set before any delete.
   */
  public static void injectFileManager(CreateVrAlbumPrensenter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectPanoramaRepository(CreateVrAlbumPrensenter instance,
      PanoramaRepository panoramaRepository) {
    instance.panoramaRepository = panoramaRepository;
  }
}
