/*
 * Builds HomeJupIntentUtils objects for Dagger by pulling a PrefManager from the stored provider
 * and passing it to the constructor.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeJupIntentUtils_Factory implements Factory<HomeJupIntentUtils> {
  private final Provider<PrefManager> prefManagerProvider;

  public HomeJupIntentUtils_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public HomeJupIntentUtils get() {
    return provideInstance(prefManagerProvider);
  }

  /**
   * Calls prefManagerProvider.get() once for each instance. Whether instances share a PrefManager
   * therefore depends on how that provider is scoped.
   */
  public static HomeJupIntentUtils provideInstance(Provider<PrefManager> prefManagerProvider) {
    return new HomeJupIntentUtils(prefManagerProvider.get());
  }

  public static HomeJupIntentUtils_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new HomeJupIntentUtils_Factory(prefManagerProvider);
  }

  /**
   * Skips the provider and uses the PrefManager the caller passes in.
   */
  public static HomeJupIntentUtils newHomeJupIntentUtils(PrefManager prefManager) {
    return new HomeJupIntentUtils(prefManager);
  }
}
