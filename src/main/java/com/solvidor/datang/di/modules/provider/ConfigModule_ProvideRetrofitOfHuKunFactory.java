/*
 * Supplies a Retrofit to dependency injection by taking an OkHttpClient and a
 * ResponseConverterFactory from their providers and passing both to a ConfigModule provider
 * method. get routes through provideInstance, which resolves the providers, then through the
 * proxy, which calls the module and rejects null. The factory keeps no result, so every get call
 * runs both providers and the module again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.ResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRetrofitOfHuKunFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields the ResponseConverterFactory that is passed to the module as its second argument.
   */
  private final Provider<ResponseConverterFactory> gsonConverterFactoryProvider;

  public ConfigModule_ProvideRetrofitOfHuKunFactory(ConfigModule module,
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
    // Arguments are evaluated left to right, so the client provider is queried first; an exception
    // from either provider aborts the call before the module is invoked.
    return proxyProvideRetrofitOfHuKun(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitOfHuKunFactory create(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    return new ConfigModule_ProvideRetrofitOfHuKunFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /** Proxies the module's provider method; a null result is rejected. */
  public static Retrofit proxyProvideRetrofitOfHuKun(ConfigModule instance,
      OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
    // If the module returns null, NullPointerException carrying this message is thrown rather than
    // passing a null to whatever requested the Retrofit.
    return Preconditions.checkNotNull(
        instance.provideRetrofitOfHuKun(okHttpClient, responseConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
