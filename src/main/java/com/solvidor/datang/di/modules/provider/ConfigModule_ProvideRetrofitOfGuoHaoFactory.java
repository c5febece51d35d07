/*
 * Builds a Retrofit for dependency injection from an OkHttpClient and a ResponseConverterFactory,
 * each fetched from its provider and passed to a ConfigModule provider method. get calls
 * provideInstance, which resolves both providers and passes the values to the proxy; the proxy
 * calls the module and rejects a null result. The factory holds no result, so each get call asks
 * the providers and the module again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.ResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRetrofitOfGuoHaoFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields the ResponseConverterFactory that is given to the module as its second argument.
   */
  private final Provider<ResponseConverterFactory> gsonConverterFactoryProvider;

  public ConfigModule_ProvideRetrofitOfGuoHaoFactory(ConfigModule module,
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
    // The client provider is resolved before the converter provider because arguments are
    // evaluated left to right; if either throws, the module method does not run.
    return proxyProvideRetrofitOfGuoHao(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitOfGuoHaoFactory create(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    return new ConfigModule_ProvideRetrofitOfGuoHaoFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /** Proxies the module's provider method; a null result is rejected. */
  public static Retrofit proxyProvideRetrofitOfGuoHao(ConfigModule instance,
      OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
    // A null from the module triggers NullPointerException with this message instead of a null
    // reaching the requester.
    return Preconditions.checkNotNull(
        instance.provideRetrofitOfGuoHao(okHttpClient, responseConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
