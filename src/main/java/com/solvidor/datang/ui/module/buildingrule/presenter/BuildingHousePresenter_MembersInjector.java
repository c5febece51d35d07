/*
 * Fills the two injectable fields of an existing BuildingHousePresenter. The fields are assigned
 * directly from this class, so they must stay non-private and in this package. The static inject
 * methods are shared with the factory, which calls them right after construction.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingHousePresenter_MembersInjector implements MembersInjector<BuildingHousePresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

  public BuildingHousePresenter_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mBuildingUserPermissionUtilsProvider = mBuildingUserPermissionUtilsProvider;
  }

  public static MembersInjector<BuildingHousePresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    return new BuildingHousePresenter_MembersInjector(
        mGsonProvider, mBuildingUserPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingHousePresenter instance) {
    // Each call takes a fresh value from each provider, so injecting again replaces both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMBuildingUserPermissionUtils(instance, mBuildingUserPermissionUtilsProvider.get());
  }

  public static void injectMGson(BuildingHousePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMBuildingUserPermissionUtils(
      BuildingHousePresenter instance,
      BuildingUserPermissionUtils mBuildingUserPermissionUtils) {
    instance.mBuildingUserPermissionUtils = mBuildingUserPermissionUtils;
  }
}
