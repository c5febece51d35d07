/*
 * Builds the Retrofit instance by passing an OkHttpClient and a ResponseConverterFactory to
 * ConfigModule.provideRetrofit. Each get goes through provideInstance, which resolves both
 * providers, and then through proxyProvideRetrofit, which calls the module and rejects null. This
 * class does not choose which OkHttpClient binding it receives; it uses whatever provider is
 * passed in.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.ResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Despite its name, this provider yields the ResponseConverterFactory supplied to
   * provideRetrofit.
   */
  private final Provider<ResponseConverterFactory> gsonConverterFactoryProvider;

  public ConfigModule_ProvideRetrofitFactory(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideInstance(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    // The client is resolved before the converter factory, and both are resolved on every get
    // because this class caches nothing.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitFactory create(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    return new ConfigModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Callers that already hold a client and converter factory can use this directly. If the module
   * returns null, it throws NullPointerException with the message below.
   */
  public static Retrofit proxyProvideRetrofit(ConfigModule instance, OkHttpClient okHttpClient,
      ResponseConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
