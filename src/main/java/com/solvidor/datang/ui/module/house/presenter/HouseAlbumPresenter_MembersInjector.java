/*
 * Injects mCompanyParameterUtils, the one field of HouseAlbumPresenter, into an already
 * constructed instance. HouseAlbumPresenter_Factory also calls the static setter right after
 * construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAlbumPresenter_MembersInjector implements MembersInjector<HouseAlbumPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseAlbumPresenter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<HouseAlbumPresenter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseAlbumPresenter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(HouseAlbumPresenter instance) {
    // Resolves the provider on every call, so repeated injection may replace the field with a
    // different object.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(HouseAlbumPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // Direct assignment requires the field to be visible from this package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
