/*
 * Fills the four injectable fields of an existing ShareUtils, each from its own provider, through
 * one static setter per field that ShareUtils_Factory also calls.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareUtils_MembersInjector implements MembersInjector<ShareUtils> {
  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ShareUtils_MembersInjector(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ShareUtils> create(
      Provider<ImageManager> mImageManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ShareUtils_MembersInjector(
        mImageManagerProvider,
        mCompanyParameterUtilsProvider,
        commonRepositoryProvider,
        prefManagerProvider);
  }

  /**
   * Asks every provider for a value on each call, in the same order as
   * ShareUtils_Factory.provideInstance: image manager, company parameter utils, common repository,
   * preferences.
   */
  @Override
  public void injectMembers(ShareUtils instance) {
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Writes the field directly, so ShareUtils must keep it visible within this package.
   */
  public static void injectMImageManager(ShareUtils instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  /**
   * Same direct field write as the other setters, for the company parameter utils.
   */
  public static void injectMCompanyParameterUtils(
      ShareUtils instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Assigns the common repository field without any null check on the value passed in.
   */
  public static void injectCommonRepository(
      ShareUtils instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Assigns the preferences field; ShareUtils_Factory calls this last, after the other three.
   */
  public static void injectPrefManager(ShareUtils instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
