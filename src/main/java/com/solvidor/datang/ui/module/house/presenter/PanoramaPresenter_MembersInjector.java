/*
 * Fills the two injected fields of an already constructed PanoramaPresenter from providers. It
 * runs the base-class injector for prefManager first, then this class's own writes for
 * vrDeviceUtils and prefManager.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.utils.VrDeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramaPresenter_MembersInjector implements MembersInjector<PanoramaPresenter> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<VrDeviceUtils> vrDeviceUtilsProvider;

  public PanoramaPresenter_MembersInjector(Provider<PrefManager> prefManagerProvider,
      Provider<VrDeviceUtils> vrDeviceUtilsProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.vrDeviceUtilsProvider = vrDeviceUtilsProvider;
  }

  public static MembersInjector<PanoramaPresenter> create(
      Provider<PrefManager> prefManagerProvider, Provider<VrDeviceUtils> vrDeviceUtilsProvider) {
    return new PanoramaPresenter_MembersInjector(prefManagerProvider, vrDeviceUtilsProvider);
  }

  @Override
  public void injectMembers(PanoramaPresenter instance) {
    PanoramaRecordPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectVrDeviceUtils(instance, vrDeviceUtilsProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * These static setters assign the fields directly, so vrDeviceUtils and prefManager must stay
   * visible to this package; making either one private stops this class and
   * PanoramaPresenter_Factory from compiling.
   */
  public static void injectVrDeviceUtils(PanoramaPresenter instance,
      VrDeviceUtils vrDeviceUtils) {
    instance.vrDeviceUtils = vrDeviceUtils;
  }

  public static void injectPrefManager(PanoramaPresenter instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
