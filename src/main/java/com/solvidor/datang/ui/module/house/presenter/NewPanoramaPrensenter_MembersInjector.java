/*
 * Sets the four injectable fields of an existing NewPanoramaPrensenter. injectMembers reads each
 * stored provider once and forwards the value to a static setter. The same static setters are
 * called directly by NewPanoramaPrensenter_Factory, so both paths assign the fields the same way.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPanoramaPrensenter_MembersInjector implements MembersInjector<NewPanoramaPrensenter> {
  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public NewPanoramaPrensenter_MembersInjector(Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<NewPanoramaPrensenter> create(
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<FileManager> fileManagerProvider) {
    return new NewPanoramaPrensenter_MembersInjector(panoramaRepositoryProvider, companyParameterUtilsProvider, mCommonRepositoryProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(NewPanoramaPrensenter instance) {
    // Each call reads every provider again, so injecting twice may replace the fields with
    // different instances.
    injectPanoramaRepository(instance, panoramaRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * Writes the field directly, which is why the presenter's injected fields are public rather than
   * private.
   */
  public static void injectPanoramaRepository(NewPanoramaPrensenter instance,
      PanoramaRepository panoramaRepository) {
    instance.panoramaRepository = panoramaRepository;
  }

  public static void injectCompanyParameterUtils(NewPanoramaPrensenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMCommonRepository(NewPanoramaPrensenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectFileManager(NewPanoramaPrensenter instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
