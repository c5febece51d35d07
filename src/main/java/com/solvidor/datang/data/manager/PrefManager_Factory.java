/*
 * Builds PrefManager objects from a SharedPreferences provider and a Gson provider.
 * provideInstance first constructs the instance, then hands it to PrefManager_MembersInjector to
 * fill its mGson field.
 */
package com.solvidor.datang.data.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManager_Factory implements Factory<PrefManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> mGsonProvider;

  public PrefManager_Factory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> mGsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public PrefManager get() {
    return provideInstance(preferencesProvider, mGsonProvider);
  }

  public static PrefManager provideInstance(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> mGsonProvider) {
    // Construction comes before field injection, so mGson is still unset while PrefManager's
    // constructor runs.
    PrefManager instance = new PrefManager(preferencesProvider.get());
    // Each call asks the Gson provider again, so whether instances share one Gson depends on that
    // provider.
    PrefManager_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static PrefManager_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> mGsonProvider) {
    return new PrefManager_Factory(preferencesProvider, mGsonProvider);
  }

  /**
   * Unlike provideInstance, this returns a PrefManager whose mGson field has not been injected.
   */
  public static PrefManager newPrefManager(SharedPreferences preferences) {
    return new PrefManager(preferences);
  }
}
