/*
 * Supplies a Retrofit to dependency injection from an OkHttpClient and a ResponseConverterFactory,
 * each taken from its provider and given to a ConfigModule provider method. get calls
 * provideInstance, which resolves both providers and passes the values to the proxy; the proxy
 * calls the module and rejects null. The factory holds no result, so every get call asks the
 * providers and the module afresh.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.ResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRetrofitOfOYFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the ResponseConverterFactory that is given to the module as its second argument.
   */
  private final Provider<ResponseConverterFactory> gsonConverterFactoryProvider;

  public ConfigModule_ProvideRetrofitOfOYFactory(ConfigModule module,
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
    // Arguments are evaluated left to right, so the client is fetched first; if either provider
    // throws, the module method does not run.
    return proxyProvideRetrofitOfOY(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitOfOYFactory create(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    return new ConfigModule_ProvideRetrofitOfOYFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /** Proxies the module's provider method; a null result is rejected. */
  public static Retrofit proxyProvideRetrofitOfOY(ConfigModule instance,
      OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // handed to the requester.
    return Preconditions.checkNotNull(
        instance.provideRetrofitOfOY(okHttpClient, responseConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
