/*
 * Builds HeaderInterceptor objects for Dagger from providers of PrefManager and Gson. get and
 * provideInstance ask both providers for an instance on each call and construct a new interceptor,
 * create only wraps the providers, and newHeaderInterceptor takes ready objects without going
 * through providers.
 */
package com.solvidor.datang.data.interceptor;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> gsonProvider;

  public HeaderInterceptor_Factory(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(prefManagerProvider, gsonProvider);
  }

  public static HeaderInterceptor provideInstance(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    return new HeaderInterceptor(prefManagerProvider.get(), gsonProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    return new HeaderInterceptor_Factory(prefManagerProvider, gsonProvider);
  }

  public static HeaderInterceptor newHeaderInterceptor(PrefManager prefManager, Gson gson) {
    return new HeaderInterceptor(prefManager, gson);
  }
}
