/*
 * Dagger factory for ShareUtils. The Application goes to the constructor, then the image manager,
 * company parameter utils, common repository and preferences are set as fields through
 * ShareUtils_MembersInjector.
 */
package com.solvidor.datang.utils;

import android.app.Application;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Application> contextProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Only keeps the providers; none is queried until get.
   */
  public ShareUtils_Factory(
      Provider<Application> contextProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call creates a new ShareUtils with freshly provided dependencies.
   */
  @Override
  public ShareUtils get() {
    return provideInstance(
        contextProvider,
        mImageManagerProvider,
        mCompanyParameterUtilsProvider,
        commonRepositoryProvider,
        prefManagerProvider);
  }

  /**
   * The four fields are assigned after construction, so the ShareUtils constructor runs before any
   * of them is set and cannot rely on them.
   */
  public static ShareUtils provideInstance(
      Provider<Application> contextProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    ShareUtils instance = new ShareUtils(contextProvider.get());
    ShareUtils_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    ShareUtils_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    ShareUtils_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    ShareUtils_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static ShareUtils_Factory create(
      Provider<Application> contextProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ShareUtils_Factory(
        contextProvider,
        mImageManagerProvider,
        mCompanyParameterUtilsProvider,
        commonRepositoryProvider,
        prefManagerProvider);
  }

  /**
   * Returns an instance with only the context; its four injectable fields stay unset until members
   * are injected.
   */
  public static ShareUtils newShareUtils(Application context) {
    return new ShareUtils(context);
  }
}
