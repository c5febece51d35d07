/*
 * Creates HouseAlbumPresenter instances for Dagger. The no-argument constructor runs first, then
 * the single mCompanyParameterUtils field is set from the stored provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAlbumPresenter_Factory implements Factory<HouseAlbumPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public HouseAlbumPresenter_Factory(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Builds a new presenter on every call; no instance is kept here.
   */
  @Override
  public HouseAlbumPresenter get() {
    return provideInstance(mCompanyParameterUtilsProvider);
  }

  /**
   * The provider is resolved once per call, after construction, so the constructor never sees the
   * injected field.
   */
  public static HouseAlbumPresenter provideInstance(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    HouseAlbumPresenter instance = new HouseAlbumPresenter();
    HouseAlbumPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static HouseAlbumPresenter_Factory create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new HouseAlbumPresenter_Factory(mCompanyParameterUtilsProvider);
  }

  /**
   * Skips field injection, so mCompanyParameterUtils keeps whatever the constructor leaves unless
   * the caller injects it.
   */
  public static HouseAlbumPresenter newHouseAlbumPresenter() {
    return new HouseAlbumPresenter();
  }
}
