/*
 * Builds a Retrofit for dependency injection by fetching an OkHttpClient and a
 * ResponseConverterFactory from their providers and passing both to a ConfigModule provider
 * method. get goes through provideInstance, which resolves the providers, then through the proxy,
 * which invokes the module and refuses a null result. No result is stored here, so each get call
 * queries both providers and the module again.
 */
package com.solvidor.datang.di.modules.provider;

import com.solvidor.datang.data.interceptor.ResponseConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideRetrofitOfLiuchengFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields the ResponseConverterFactory that is handed to the module as its second argument.
   */
  private final Provider<ResponseConverterFactory> gsonConverterFactoryProvider;

  public ConfigModule_ProvideRetrofitOfLiuchengFactory(ConfigModule module,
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
    // The client provider runs first because arguments are evaluated left to right; an exception
    // from either provider ends the call before the module is used.
    return proxyProvideRetrofitOfLiucheng(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitOfLiuchengFactory create(ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseConverterFactory> gsonConverterFactoryProvider) {
    return new ConfigModule_ProvideRetrofitOfLiuchengFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /** Proxies the module's provider method; a null result is rejected. */
  public static Retrofit proxyProvideRetrofitOfLiucheng(ConfigModule instance,
      OkHttpClient okHttpClient, ResponseConverterFactory responseConverterFactory) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing the caller a null.
    return Preconditions.checkNotNull(
        instance.provideRetrofitOfLiucheng(okHttpClient, responseConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
