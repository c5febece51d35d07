/*
 * Fills the package-visible prefManager field of an existing VrDeviceUtils from a PrefManager
 * provider. injectMembers asks the provider on each call, while the static injectPrefManager lets
 * code that already holds a PrefManager, such as VrDeviceUtils_Factory, set the field directly.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VrDeviceUtils_MembersInjector implements MembersInjector<VrDeviceUtils> {
  private final Provider<PrefManager> prefManagerProvider;

  public VrDeviceUtils_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<VrDeviceUtils> create(Provider<PrefManager> prefManagerProvider) {
    return new VrDeviceUtils_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(VrDeviceUtils instance) {
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(VrDeviceUtils instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
