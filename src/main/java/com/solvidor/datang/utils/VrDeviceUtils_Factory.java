/*
 * Creates VrDeviceUtils objects for dependency injection. Each get() builds a new instance and
 * sets its prefManager field through VrDeviceUtils_MembersInjector, asking the provider for a
 * PrefManager on every call. newVrDeviceUtils instead returns an instance whose prefManager is
 * left unset.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VrDeviceUtils_Factory implements Factory<VrDeviceUtils> {
  private final Provider<PrefManager> prefManagerProvider;

  public VrDeviceUtils_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public VrDeviceUtils get() {
    return provideInstance(prefManagerProvider);
  }

  public static VrDeviceUtils provideInstance(Provider<PrefManager> prefManagerProvider) {
    VrDeviceUtils instance = new VrDeviceUtils();
    VrDeviceUtils_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  public static VrDeviceUtils_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new VrDeviceUtils_Factory(prefManagerProvider);
  }

  public static VrDeviceUtils newVrDeviceUtils() {
    return new VrDeviceUtils();
  }
}
