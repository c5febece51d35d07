/*
 * Sets the mGson field on an existing PrefManager. injectMembers does this with the stored
 * provider, and the static injectMGson is also called by PrefManager_Factory right after
 * construction.
 */
package com.solvidor.datang.data.manager;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefManager_MembersInjector implements MembersInjector<PrefManager> {
  private final Provider<Gson> mGsonProvider;

  public PrefManager_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<PrefManager> create(Provider<Gson> mGsonProvider) {
    return new PrefManager_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(PrefManager instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(PrefManager instance, Gson mGson) {
    // Writes the field directly, so mGson must stay visible to this package; each call replaces
    // any earlier value.
    instance.mGson = mGson;
  }
}
