/*
 * Sets the one injectable field of a VideoEditPresenter, mCompanyParameterUtils, from a Provider;
 * injectMembers fetches a value on each call and hands it to the static setter.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoEditPresenter_MembersInjector implements MembersInjector<VideoEditPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public VideoEditPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<VideoEditPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new VideoEditPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(VideoEditPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * VideoEditPresenter_Factory also calls this directly after construction; it overwrites the
   * field, and a null argument is stored as is.
   */
  public static void injectMCompanyParameterUtils(VideoEditPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
