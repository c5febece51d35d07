/*
 * Sets BuildingSearchPresenter's two package-visible injected fields, mNormalOrgUtils and
 * locationUtil, from providers. injectMembers takes one value from each provider and passes it to
 * the static setters; the factory also calls those setters directly after constructing the
 * presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingSearchPresenter_MembersInjector implements MembersInjector<BuildingSearchPresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public BuildingSearchPresenter_MembersInjector(Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<BuildingSearchPresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new BuildingSearchPresenter_MembersInjector(mNormalOrgUtilsProvider, locationUtilProvider);
  }

  @Override
  public void injectMembers(BuildingSearchPresenter instance) {
    // Both fields must be set before the presenter's ON_CREATE handler or its list callbacks use
    // them.
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectMNormalOrgUtils(BuildingSearchPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectLocationUtil(BuildingSearchPresenter instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
