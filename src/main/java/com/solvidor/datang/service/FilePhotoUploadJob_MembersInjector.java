package com.solvidor.datang.service;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger-generated injector for the field-injected mNormalOrgUtils. That field must stay
 * non-private because this class assigns it directly.
 */
public final class FilePhotoUploadJob_MembersInjector implements MembersInjector<FilePhotoUploadJob> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public FilePhotoUploadJob_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<FilePhotoUploadJob> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new FilePhotoUploadJob_MembersInjector(mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(FilePhotoUploadJob instance) {
    // Each injection calls provider.get() once.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMNormalOrgUtils(
      FilePhotoUploadJob instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
