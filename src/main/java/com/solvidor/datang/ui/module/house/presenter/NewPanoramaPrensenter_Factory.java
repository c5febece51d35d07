/*
 * Builds NewPanoramaPrensenter objects for Dagger. The presenter has a no-argument constructor, so
 * provideInstance creates it first and then sets its four fields through the static helpers in
 * NewPanoramaPrensenter_MembersInjector. get resolves the stored providers through that path, and
 * create only wraps providers.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPanoramaPrensenter_Factory implements Factory<NewPanoramaPrensenter> {
  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public NewPanoramaPrensenter_Factory(Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public NewPanoramaPrensenter get() {
    return provideInstance(panoramaRepositoryProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, fileManagerProvider);
  }

  public static NewPanoramaPrensenter provideInstance(Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<FileManager> fileManagerProvider) {
    // Dependencies are not constructor parameters, so the instance starts with null fields until
    // the injections below run.
    NewPanoramaPrensenter instance = new NewPanoramaPrensenter();
    // All four fields are set before the instance is returned; getLists needs fileManager and
    // panoramaRepository, and queryAll needs companyParameterUtils.
    NewPanoramaPrensenter_MembersInjector.injectPanoramaRepository(instance, panoramaRepositoryProvider.get());
    NewPanoramaPrensenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    NewPanoramaPrensenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    NewPanoramaPrensenter_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    return instance;
  }

  public static NewPanoramaPrensenter_Factory create(Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<FileManager> fileManagerProvider) {
    return new NewPanoramaPrensenter_Factory(panoramaRepositoryProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, fileManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are all null; the caller must inject them before any
   * lifecycle callback or list load runs.
   */
  public static NewPanoramaPrensenter newNewPanoramaPrensenter() {
    return new NewPanoramaPrensenter();
  }
}
