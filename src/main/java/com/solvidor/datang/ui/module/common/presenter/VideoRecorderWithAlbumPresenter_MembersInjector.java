/*
 * Fills the presenter's package-visible mCompanyParameterUtils field. injectMembers pulls a fresh
 * value from the provider on each call, while the static injectMCompanyParameterUtils takes a
 * ready value and is the method the factory calls after construction.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecorderWithAlbumPresenter_MembersInjector implements MembersInjector<VideoRecorderWithAlbumPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public VideoRecorderWithAlbumPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<VideoRecorderWithAlbumPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new VideoRecorderWithAlbumPresenter_MembersInjector(
        mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(VideoRecorderWithAlbumPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Direct assignment works only because the field has package access and this class is in the
   * same package.
   */
  public static void injectMCompanyParameterUtils(VideoRecorderWithAlbumPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
