/*
 * Supplies the ResponseConverterFactory by giving a Gson instance and SharedPreferences to
 * ConfigModule.provideResponseConverterFactory. Each get goes through provideInstance, which reads
 * both providers, and then through proxyProvideResponseConverterFactory, which makes the module
 * call and rejects null.
 */
package com.solvidor.datang.di.modules.provider;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.ResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideResponseConverterFactoryFactory implements Factory<ResponseConverterFactory> {
  private final ConfigModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ConfigModule_ProvideResponseConverterFactoryFactory(ConfigModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ResponseConverterFactory get() {
    return provideInstance(module, gsonProvider, preferencesProvider);
  }

  public static ResponseConverterFactory provideInstance(ConfigModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    // Gson is read first and SharedPreferences second, on every get. Nothing is cached, so
    // repeated gets call the module again.
    return proxyProvideResponseConverterFactory(module, gsonProvider.get(), preferencesProvider.get());
  }

  public static ConfigModule_ProvideResponseConverterFactoryFactory create(ConfigModule module,
      Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ConfigModule_ProvideResponseConverterFactoryFactory(module, gsonProvider, preferencesProvider);
  }

  /**
   * Callers that already hold Gson and preferences can use this directly. If the module returns
   * null, it throws NullPointerException with the message below.
   */
  public static ResponseConverterFactory proxyProvideResponseConverterFactory(ConfigModule instance,
      Gson gson, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideResponseConverterFactory(gson, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
