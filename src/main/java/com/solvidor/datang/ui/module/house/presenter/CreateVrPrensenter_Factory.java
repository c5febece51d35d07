/*
 * Builds CreateVrPrensenter for Dagger from five providers. Each get call creates a new presenter
 * with the no-argument constructor and sets six fields through CreateVrPrensenter_MembersInjector
 * in a fixed order. The CommonRepository provider feeds two fields, commonRepository and
 * mCommonRepository, and is read once for each. Whether those two fields share one instance
 * depends on that provider's scope.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVrPrensenter_Factory implements Factory<CreateVrPrensenter> {
  /**
   * One provider serves both CommonRepository fields, hence its combined name.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  /**
   * Its value goes to the field newPanoramaRepository through injectNewPanoramaRepository.
   */
  private final Provider<PanoramaRepository> newPanoramaRepositoryProvider;

  public CreateVrPrensenter_Factory(
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PanoramaRepository> newPanoramaRepositoryProvider) {
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.newPanoramaRepositoryProvider = newPanoramaRepositoryProvider;
  }

  @Override
  public CreateVrPrensenter get() {
    // Delegates to provideInstance, so two get calls give two separate presenters.
    return provideInstance(commonRepositoryAndMCommonRepositoryProvider, prefManagerProvider, fileManagerProvider, mHouseRepositoryProvider, newPanoramaRepositoryProvider);
  }

  public static CreateVrPrensenter provideInstance(
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PanoramaRepository> newPanoramaRepositoryProvider) {
    // Fields are assigned only after construction, so the constructor cannot rely on any of them.
    CreateVrPrensenter instance = new CreateVrPrensenter();
    CreateVrPrensenter_MembersInjector.injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    CreateVrPrensenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    CreateVrPrensenter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    CreateVrPrensenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    // This is a second get on the same provider, so with an unscoped provider this field may hold
    // a different instance from commonRepository.
    CreateVrPrensenter_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    CreateVrPrensenter_MembersInjector.injectNewPanoramaRepository(instance, newPanoramaRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is read until get.
   */
  public static CreateVrPrensenter_Factory create(
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PanoramaRepository> newPanoramaRepositoryProvider) {
    return new CreateVrPrensenter_Factory(commonRepositoryAndMCommonRepositoryProvider, prefManagerProvider, fileManagerProvider, mHouseRepositoryProvider, newPanoramaRepositoryProvider);
  }

  /**
   * Returns a presenter with none of its six fields set, so the caller must inject them before
   * use.
   */
  public static CreateVrPrensenter newCreateVrPrensenter() {
    return new CreateVrPrensenter();
  }
}
