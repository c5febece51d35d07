/*
 * Creates BuildingHousePresenter instances for dependency injection. It holds providers for Gson
 * and the permission helper, and each get() builds a new presenter through its no-argument
 * constructor, then sets both fields through the members injector. newBuildingHousePresenter skips
 * injection and leaves both fields null.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingHousePresenter_Factory implements Factory<BuildingHousePresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

  public BuildingHousePresenter_Factory(
      Provider<Gson> mGsonProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mBuildingUserPermissionUtilsProvider = mBuildingUserPermissionUtilsProvider;
  }

  @Override
  public BuildingHousePresenter get() {
    // This method caches nothing: every call builds a new presenter and reads each provider once.
    return provideInstance(mGsonProvider, mBuildingUserPermissionUtilsProvider);
  }

  public static BuildingHousePresenter provideInstance(
      Provider<Gson> mGsonProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    BuildingHousePresenter instance = new BuildingHousePresenter();
    // Gson is injected before the permission helper, and both are set before the instance is
    // returned.
    BuildingHousePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildingHousePresenter_MembersInjector.injectMBuildingUserPermissionUtils(
        instance, mBuildingUserPermissionUtilsProvider.get());
    return instance;
  }

  public static BuildingHousePresenter_Factory create(
      Provider<Gson> mGsonProvider,
      Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
    return new BuildingHousePresenter_Factory(
        mGsonProvider, mBuildingUserPermissionUtilsProvider);
  }

  /**
   * The returned presenter has no injected fields, so its Gson and permission helper are null
   * until they are set some other way.
   */
  public static BuildingHousePresenter newBuildingHousePresenter() {
    return new BuildingHousePresenter();
  }
}
